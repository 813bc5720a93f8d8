/*
 * Fetches member data for a session through GetMemberIdCardNoModel and forwards only its UserData
 * payload to an optional generic callback. doTask stores the whole entity. updateUI checks its
 * status code and either calls back or shows a toast, so the caller never sees a failure entity.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message
import com.example.yiyaoguan111.entity.GetMemberIdCardNoEntity
import com.example.yiyaoguan111.entity.UserData
import com.example.yiyaoguan111.model.GetMemberIdCardNoModel
import com.example.yiyaoguan111.net.HandlerHelp
import com.example.yiyaoguan111.util.ActivityUtil

class GetMemberIdCardNoHandler(
    val context: Context,
    val sessionId: String?,
    val dataCallBack: DataCallBack<UserData>?
) :HandlerHelp(context){

    private val getMemberIdCardNoModel:GetMemberIdCardNoModel
    private var getMemberIdCardNoEntity: GetMemberIdCardNoEntity? = null;

    init {
        getMemberIdCardNoModel= GetMemberIdCardNoModel(context)
    }

    override fun updateUI() {
        super.updateUI()
        // Because the literal "1" is on the left, a null entity makes the comparison false. So a
        // missing result and any status other than "1" both go to the toast branch.
        if("1"== getMemberIdCardNoEntity?.statusCode) {
            // The payload passed on may still be null, and when dataCallBack is null nothing is
            // delivered.
            dataCallBack?.getData(getMemberIdCardNoEntity?.data)
        } else{
            ActivityUtil.showToast(context,"网络异常，请重试")
        }
    }

    override fun doTask(msg: Message?) {
        // sessionId may be null and is passed to RequestMemberpointInfo unchanged.
        getMemberIdCardNoEntity= getMemberIdCardNoModel.RequestMemberpointInfo(sessionId)
    }

    override fun doTaskAsNoNetWork(msg: Message?) {

    }
}

/*
 * Changes a member's mobile number through UpdateMemberMobileModel and reports the CommonEntity
 * outcome with DataCallBack.getData. doTask prepares the arguments and calls the model, then
 * stores the result that updateUI forwards.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.model.UpdateMemberMobileModel
import com.example.yiyaoguan111.net.HandlerHelp
import com.example.yiyaoguan111.util.ActivityUtil

class UpdateMemberMobileHandler(val context: Context, private val mobileNew: String?, private val mobileOld: String?, private val scode: String?, private val oneId: String?, private val dataCallBack: DataCallBack<CommonEntity>) : HandlerHelp(context) {
    private val updateMemberMobileModel: UpdateMemberMobileModel = UpdateMemberMobileModel(context)
    var commonEntity: CommonEntity? = null

    override fun updateUI() {
        dataCallBack.getData(commonEntity)
    }

    /**
     * Declares that any Exception from encryption or from the model call leaves doTask to its
     * caller instead of being caught here.
     */
    @Throws(Exception::class)
    override fun doTask(msg: Message) {
        // mobileNew, mobileOld and scode each pass through ActivityUtil.encryptRSA before they
        // reach the model, while oneId is sent as given.
        commonEntity = updateMemberMobileModel.updateMemberMobile(ActivityUtil.encryptRSA(mobileNew), ActivityUtil.encryptRSA(mobileOld), ActivityUtil.encryptRSA(scode), oneId)
    }

    override fun doTaskAsNoNetWork(msg: Message) {

    }
}

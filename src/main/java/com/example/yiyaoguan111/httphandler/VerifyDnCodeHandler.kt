/*
 * Checks a dn_code through VerifyDnCodeModel.verifyCode and returns the CommonEntity answer with
 * DataCallBack.getData. The answer is kept in commonEntity between doTask and updateUI, so
 * updateUI reports a real answer only once doTask has run.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.model.VerifyDnCodeModel
import com.example.yiyaoguan111.net.HandlerHelp

class VerifyDnCodeHandler(context: Context, val dn_code: String?, val dataCallBack: DataCallBack<CommonEntity>) : HandlerHelp(context) {
    private val verifyDnCodeModel: VerifyDnCodeModel = VerifyDnCodeModel(context)
    var commonEntity: CommonEntity? = null

    override fun doTaskAsNoNetWork(msg: Message) {

    }

    override fun updateUI() {
        dataCallBack.getData(commonEntity)
    }

    override fun doTask(msg: Message) {
        commonEntity = verifyDnCodeModel.verifyCode(dn_code)
    }
}

/*
 * Sends member_id and sn_code to MultiParameterBindModel.addBind and returns the resulting
 * CommonEntity through the generic DataCallBack. The result travels through the commonEntity
 * field, which doTask writes and updateUI reads, so the two must run in that order.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.model.MultiParameterBindModel
import com.example.yiyaoguan111.net.HandlerHelp

class MultiParameterBindHandler(context: Context, val member_id: String?, val sn_code: String?, val dataCallBack: DataCallBack<CommonEntity>) : HandlerHelp(context) {
    private val multiParameterBindModel: MultiParameterBindModel = MultiParameterBindModel(context)
    var commonEntity: CommonEntity? = null

    override fun updateUI() {
        dataCallBack.getData(commonEntity)
    }

    override fun doTaskAsNoNetWork(msg: Message) {

    }

    override fun doTask(msg: Message) {
        commonEntity = multiParameterBindModel.addBind(member_id, sn_code)
    }
}

/*
 * Submits a herb order for one session through SubmitHerbOrderModel, using shopType and auditType,
 * and reports the OrderSave_V3Entity through the nested DataCallBack. All the parameters are vals,
 * so one handler stands for exactly one submission. doTask stores the response in
 * ordersaveV3entity, and updateUI hands it on afterwards.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message

import com.example.yiyaoguan111.entity.OrderSave_V3Entity
import com.example.yiyaoguan111.model.SubmitHerbOrderModel
import com.example.yiyaoguan111.net.HandlerHelp

class SubmitHerbOrderHandler (context: Context, val sessionId: String, val shopType: String, val auditType: String, val dataCallBack: DataCallBack) : HandlerHelp(context) {
    private val submitHerbOrderModel: SubmitHerbOrderModel = SubmitHerbOrderModel(context)
    var ordersaveV3entity :OrderSave_V3Entity? = null

    override fun doTaskAsNoNetWork(msg: Message) {

    }


    override fun updateUI() {
        dataCallBack.getDngHerbCartList(ordersaveV3entity)
    }

    override fun doTask(msg: Message) {
        ordersaveV3entity = submitHerbOrderModel.submitHerbOrder(sessionId,shopType, auditType)
    }

    interface DataCallBack {
        fun getDngHerbCartList(ordersaveV3entity: OrderSave_V3Entity?)
    }
}

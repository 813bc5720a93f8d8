/*
 * Asks GetRiderLocationModel for a rider's location using four string identifiers and reports the
 * RiderLocationEntity through the nested DataCallBack. The identifiers are fixed at construction.
 * doTask stores the result and updateUI forwards it, so the callback sees null if updateUI comes
 * first.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message
import com.example.yiyaoguan111.entity.RiderLocationEntity
import com.example.yiyaoguan111.model.GetRiderLocationModel
import com.example.yiyaoguan111.net.HandlerHelp

class GetRiderLocationHandler(
    context: Context,
    private val deliveryId: String,
    private val mtPeisongId: String,
    private val orderSn: String,
    private val type: String,
    val dataCallBack: DataCallBack
) : HandlerHelp(context){

    private val getRiderLocationModel: GetRiderLocationModel
    var riderLocationEntity: RiderLocationEntity? = null

    init {
        getRiderLocationModel= GetRiderLocationModel(context)
    }

    override fun updateUI() {
        dataCallBack.getRiderLocation(riderLocationEntity)

    }

    override fun doTask(msg: Message?) {
        // The argument order deliveryId, mtPeisongId, orderSn, type must match getRiderLocation's
        // parameters, since all four are Strings and a swap would still compile.
        riderLocationEntity = getRiderLocationModel.getRiderLocation(deliveryId,mtPeisongId,orderSn,type);

    }

    override fun doTaskAsNoNetWork(msg: Message?) {

    }

    interface DataCallBack {
        fun getRiderLocation(riderLocationEntity: RiderLocationEntity?)
    }
}

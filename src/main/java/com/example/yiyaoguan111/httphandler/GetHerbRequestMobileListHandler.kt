/*
 * Requests the mobile herb request list for a store through GetHerbRequestMobileListModel and
 * delivers the HerbMobileRequestEntity through the nested DataCallBack. doTask writes
 * herbMobileRequestEntity and updateUI reads it, so calling updateUI first passes null to
 * getHerbMobileRequest.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message
import com.example.yiyaoguan111.entity.HerbMobileRequestEntity
import com.example.yiyaoguan111.model.GetHerbRequestMobileListModel
import com.example.yiyaoguan111.net.HandlerHelp

class GetHerbRequestMobileListHandler (
    context: Context,val storeId: String,val dataCallBack: DataCallBack
) :HandlerHelp(context){

    private val getHerbRequestMobileListModel: GetHerbRequestMobileListModel
    var herbMobileRequestEntity: HerbMobileRequestEntity? = null

    init {
        getHerbRequestMobileListModel=GetHerbRequestMobileListModel(context)
    }

    override fun updateUI() {
        dataCallBack.getHerbMobileRequest(herbMobileRequestEntity)

    }

    override fun doTask(msg: Message?) {
        // storeId is declared non-null and is handed to getHerbMobileRequestList as is.
        herbMobileRequestEntity=getHerbRequestMobileListModel.getHerbMobileRequestList(storeId)

    }

    override fun doTaskAsNoNetWork(msg: Message?) {

    }

    interface DataCallBack {
        fun getHerbMobileRequest(herbMobileRequestEntity: HerbMobileRequestEntity?)
    }

}

/*
 * Requests the herb request list for a session through GetHerbRequestListModel and hands the
 * HerbRequestEntity to the nested DataCallBack. The entity is kept in herbRequestEntity between
 * doTask and updateUI, and it is null before doTask runs.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message
import com.example.yiyaoguan111.entity.HerbRequestEntity
import com.example.yiyaoguan111.model.GetHerbRequestListModel
import com.example.yiyaoguan111.net.HandlerHelp

class GetHerbRequestListHandler(
    context: Context,
    val sessionId: String,
    val dataCallBack: DataCallBack
) :HandlerHelp(context){

    private val getHerbRequestListModel: GetHerbRequestListModel
    var herbRequestEntity: HerbRequestEntity? = null

    init {
        getHerbRequestListModel = GetHerbRequestListModel(context)
    }

    override fun updateUI() {
        // Uses a callback method named addPatientRecorde, declared in this class's own interface,
        // to deliver the herb request result.
        dataCallBack.addPatientRecorde(herbRequestEntity)
    }

    override fun doTask(msg: Message?) {
        herbRequestEntity = getHerbRequestListModel.getHerbRequestList(sessionId)

    }

    override fun doTaskAsNoNetWork(msg: Message?) {

    }

    interface DataCallBack {
        fun addPatientRecorde(herbRequestEntity: HerbRequestEntity?)
    }
}

/*
 * Loads the user's area or address data for a session through GetUserAreaModel and passes the
 * GetUserAreaEntity to the nested DataCallBack. doTask writes getUserAreaEntity, and updateUI
 * reads it, so the callback receives null unless doTask has run.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message
import com.example.yiyaoguan111.entity.GetUserAreaEntity
import com.example.yiyaoguan111.model.GetUserAreaModel
import com.example.yiyaoguan111.net.HandlerHelp

class GetOrderAddressHandler(
    context: Context, var sessionId: String?,
    val dataCallBack: DataCallBack
) : HandlerHelp(context) {

    var getUserAreaEntity: GetUserAreaEntity? = null
    private val getUserAreaModel: GetUserAreaModel

    init {
        getUserAreaModel = GetUserAreaModel(context)
    }

    override fun updateUI() {
        dataCallBack.getUserAreaEntity(getUserAreaEntity)
    }

    override fun doTask(msg: Message?) {
        // sessionId is a public var, so a value assigned after construction but before doTask is
        // the one sent.
        getUserAreaEntity = getUserAreaModel.RequestGetUserAreaInfo(sessionId)
    }

    override fun doTaskAsNoNetWork(msg: Message?) {

    }

    interface DataCallBack {
        fun getUserAreaEntity(getUserAreaEntity: GetUserAreaEntity?)
    }
}

/*
 * Fetches one page of family records through GetUserFamilyRecordModel and reports it to the nested
 * DataCallBack. doTask stores the model's result in userFamilyRecordEntity, and updateUI hands
 * that field to the callback. updateUI must therefore follow doTask, or the callback receives
 * null.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message

import com.example.yiyaoguan111.entity.UserFamilyRecordEntity
import com.example.yiyaoguan111.model.GetUserFamilyRecordModel
import com.example.yiyaoguan111.net.HandlerHelp

/**
 * sessionId is a var, so a value changed after construction is the one that doTask sends.
 */
class GetUserFamilyRecordHandler(context: Context, val pageNo: String, val pageSize: String, var sessionId: String?, val dataCallBack: DataCallBack) : HandlerHelp(context) {
    private val getUserFamilyRecordModel: GetUserFamilyRecordModel = GetUserFamilyRecordModel(context)
    var userFamilyRecordEntity: UserFamilyRecordEntity? = null

    override fun doTaskAsNoNetWork(msg: Message) {

    }

    override fun updateUI() {
        dataCallBack.getUserFamilyRecodEntity(userFamilyRecordEntity)
    }

    override fun doTask(msg: Message) {
        userFamilyRecordEntity = getUserFamilyRecordModel.getUserFamilyRecordEntity(pageNo, pageSize, sessionId)
    }

    interface DataCallBack {
        fun getUserFamilyRecodEntity(userFamilyRecordEntity: UserFamilyRecordEntity?)
    }
}

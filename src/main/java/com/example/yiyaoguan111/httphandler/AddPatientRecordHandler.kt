/*
 * Sends a JSON patient record through AddpatientRecordModel and hands the resulting CommonEntity
 * to the callback supplied in the constructor. doTask stores the model's result in commonEntity,
 * and updateUI forwards that field. If updateUI runs before doTask, the callback receives null.
 */
package com.example.yiyaoguan111.httphandler

import android.content.Context
import android.os.Message
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.model.AddpatientRecordModel
import com.example.yiyaoguan111.net.HandlerHelp
import org.json.JSONObject

class AddPatientRecordHandler(
    context: Context,
    val jsonObject: JSONObject,
    val dataCallBack: DataCallBack
) : HandlerHelp(
    context
) {
    private val addPatientRecordModel: AddpatientRecordModel
    /**
     * Carries the model's result from doTask to updateUI. It is null until doTask has assigned it.
     */
    var commonEntity: CommonEntity? = null

    init {
        addPatientRecordModel = AddpatientRecordModel(context)
    }

    override fun updateUI() {
        dataCallBack.addPatientRecorde(commonEntity)
    }

    override fun doTask(msg: Message?) {
        commonEntity = addPatientRecordModel.addPatientRecord(jsonObject)
    }

    override fun doTaskAsNoNetWork(msg: Message?) {

    }

    /**
     * This nested interface is separate from the generic DataCallBack in the same package, and
     * this handler only calls addPatientRecorde.
     */
    interface DataCallBack {
        fun addPatientRecorde(commonEntity: CommonEntity?)
    }
}

/*
 * Forwards a patient-record JSON object to AddPatientRecordService and returns its CommonEntity
 * result unchanged, which may be null; one service is built per model instance.
 */
package com.example.yiyaoguan111.model

import android.content.Context

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.service.AddPatientRecordService

import org.json.JSONObject

class AddpatientRecordModel(mContext: Context) : Model() {

    var addPatientRecordService = AddPatientRecordService(mContext)

    fun addPatientRecord(jsonObject: JSONObject): CommonEntity? {
        return addPatientRecordService.addPatientRecord(jsonObject)
    }
}

/*
 * Fetches the last three records of multi-parameter data and turns the JSON reply into a
 * MultiParameterEntity.
 */
package com.example.yiyaoguan111.api

import android.content.Context

import com.example.yiyaoguan111.entity.MultiParameterEntity
import com.google.gson.Gson

import org.apache.http.NameValuePair
import org.json.JSONObject

class MultiParameterDataAPI(
    context: Context,
    pm: List<NameValuePair>,
) : BaseAPI(context, pm) {

    /**
     * The service name goes in the method query parameter of the sltRouter address.
     */
    init {
        method =  "https://router.pharmacy.example/sltRouter?method=getLastThreeRecordData"
    }

    /**
     * The declared return type allows null, so callers must check the parsed entity before they
     * use it.
     */
    override fun handlerResult(json: JSONObject): MultiParameterEntity? {
        return Gson().fromJson(json.toString(), MultiParameterEntity::class.java)
    }
}

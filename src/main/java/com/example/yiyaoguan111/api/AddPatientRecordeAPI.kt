/*
 * Points BaseAPI at the router's addOrUpdateFamilyRecord method and passes the context and
 * name-value pairs up. handlerResult turns the JSONObject it receives back into text and parses it
 * into a CommonEntity with Gson.
 */
package com.example.yiyaoguan111.api

import android.content.Context

import com.example.yiyaoguan111.entity.CommonEntity
import com.google.gson.Gson

import org.apache.http.NameValuePair
import org.json.JSONObject

class AddPatientRecordeAPI(context: Context, pm: List<NameValuePair>) :
    BaseAPI(context, pm) {
    init {
        method = "https://router.pharmacy.example/sltRouter?method=addOrUpdateFamilyRecord"
    }

    override fun handlerResult(json: JSONObject): CommonEntity {
        val gson = Gson()
        return gson.fromJson(json.toString(), CommonEntity::class.java)
    }
}

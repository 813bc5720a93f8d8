/*
 * Points BaseAPI at the v002 getMorePlanList endpoint on the dos-router host. handlerResult turns
 * the JSONObject it receives back into text and parses it into an AllPlanListEntity, creating a
 * new Gson on each call.
 */
package com.example.yiyaoguan111.api

import android.content.Context

import com.example.yiyaoguan111.entity.AllPlanListEntity
import com.google.gson.Gson

import org.apache.http.NameValuePair
import org.json.JSONObject

class GetAllPlanAPI(context: Context, pm: List<NameValuePair>) :
    BaseAPI(context, pm) {
    init {
        method = "https://dos-router-pro.pharmacy.example/v002/getMorePlanList"
    }

    override fun handlerResult(json: JSONObject): AllPlanListEntity {
        val gson = Gson()
        return gson.fromJson(json.toString(), AllPlanListEntity::class.java)
    }
}

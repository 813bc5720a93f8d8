/*
 * Sets BaseAPI's method to the router's getDefaultDisease URL and passes the context and
 * name-value pairs up unchanged. handlerResult converts the JSONObject it is given into a
 * DefaultDiseaseEntity with a new Gson.
 */
package com.example.yiyaoguan111.api

import android.content.Context

import com.example.yiyaoguan111.entity.DefaultDiseaseEntity
import com.google.gson.Gson

import org.apache.http.NameValuePair
import org.json.JSONObject

class GetDefaultDiseaseAPI(context: Context, pm: List<NameValuePair>) :
    BaseAPI(context, pm) {
    init {
        method = "https://router.pharmacy.example/sltRouter?method=getDefaultDisease"
    }

    override fun handlerResult(json: JSONObject): DefaultDiseaseEntity {
        val gson = Gson()
        return gson.fromJson(json.toString(), DefaultDiseaseEntity::class.java)
    }
}

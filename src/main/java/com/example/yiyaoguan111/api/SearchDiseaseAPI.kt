/*
 * Searches ICD diseases through the sltRouter service and turns the JSON reply into a
 * DefaultDiseaseEntity.
 */
package com.example.yiyaoguan111.api

import android.content.Context

import com.example.yiyaoguan111.entity.DefaultDiseaseEntity
import com.google.gson.Gson

import org.apache.http.NameValuePair
import org.json.JSONObject

class SearchDiseaseAPI(
    context: Context,
    pm: List<NameValuePair>,
) : BaseAPI(context, pm) {

    /**
     * The search terms are not set here and travel in the pm pairs given to BaseAPI.
     */
    init {
        method = "https://router.pharmacy.example/sltRouter?method=searchIcdDisease"
    }

    /**
     * The whole reply object is bound by field name to DefaultDiseaseEntity.
     */
    override fun handlerResult(json: JSONObject): DefaultDiseaseEntity {
        return Gson().fromJson(json.toString(), DefaultDiseaseEntity::class.java)
    }
}

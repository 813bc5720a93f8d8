/*
 * Fetches the herb request list from the sltRouter service and turns the JSON reply into a
 * HerbRequestEntity.
 */
package com.example.yiyaoguan111.api

import android.content.Context

import com.example.yiyaoguan111.entity.HerbRequestEntity
import com.google.gson.Gson

import org.apache.http.NameValuePair
import org.json.JSONObject

class GetHerbRequestListAPI(
    context: Context, pm: List<NameValuePair>,
) : BaseAPI(context, pm) {

    /**
     * The endpoint is assigned in init, so it is set before any later call on this instance.
     */
    init {
        method="https://router.pharmacy.example/sltRouter?method=getHerbRequestList"
    }

    /**
     * Gson matches reply keys to entity fields by name and ignores keys that have no field.
     */
    override fun handlerResult(json: JSONObject): HerbRequestEntity {
        return Gson().fromJson(json.toString(), HerbRequestEntity::class.java)
    }
}

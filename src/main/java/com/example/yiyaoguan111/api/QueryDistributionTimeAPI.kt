/*
 * Asks the sltRouter service for delivery time options and turns the JSON reply into a
 * QueryDistributionTimeEntity.
 */
package com.example.yiyaoguan111.api

import android.content.Context

import com.example.yiyaoguan111.entity.QueryDistributionTimeEntity
import com.google.gson.Gson

import org.apache.http.NameValuePair
import org.json.JSONObject

class QueryDistributionTimeAPI(
    context: Context, pm: List<NameValuePair>,
) : BaseAPI(context, pm) {

    /**
     * The address is stored in the inherited method property when the instance is built.
     */
    init {
        method = "https://router.pharmacy.example/sltRouter?method=queryDistributionTimeService"
    }

    /**
     * Gson reads the printed JSON back, and only keys whose names match entity fields are filled.
     */
    override fun handlerResult(json: JSONObject): QueryDistributionTimeEntity {
        return Gson().fromJson(json.toString(), QueryDistributionTimeEntity::class.java)
    }
}

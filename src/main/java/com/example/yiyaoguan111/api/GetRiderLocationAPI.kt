/*
 * Asks the sltRouter service where an order's rider is and turns the reply into a
 * RiderLocationEntity.
 */
package com.example.yiyaoguan111.api

import android.content.Context

import com.example.yiyaoguan111.entity.RiderLocationEntity
import com.google.gson.Gson

import org.apache.http.NameValuePair
import org.json.JSONObject

class GetRiderLocationAPI(
    context: Context, pm: List<NameValuePair>,
) : BaseAPI(context, pm) {

    /**
     * The inherited method property holds the full address, with the service picked by its method
     * query value.
     */
    init {
        method = "https://router.pharmacy.example/sltRouter?method=orderRiderLocationService"
    }

    /**
     * A new Gson instance is made on each call, and fields come from matching JSON keys.
     */
    override fun handlerResult(json: JSONObject): RiderLocationEntity {
        return Gson().fromJson(json.toString(), RiderLocationEntity::class.java)
    }
}

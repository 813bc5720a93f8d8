/*
 * Submits a Chinese medicine order through sltRouter and parses the reply into an
 * OrderSave_V3Entity.
 */
package com.example.yiyaoguan111.api

import android.content.Context

import com.example.yiyaoguan111.entity.OrderSave_V3Entity
import com.google.gson.Gson

import org.apache.http.NameValuePair
import org.json.JSONObject

class SubmitHerbOrderAPI(
    context: Context, pm: List<NameValuePair>,
) : BaseAPI(context, pm) {

    /**
     * The endpoint saves the order, so each call with the same pm pairs sends another save
     * request.
     */
    init {
        method = "https://router.pharmacy.example/sltRouter?method=getChinaMedicineOrderSaveService"
    }

    /**
     * The order-save reply is bound to OrderSave_V3Entity by matching JSON key names.
     */
    override fun handlerResult(json: JSONObject): OrderSave_V3Entity {
        return Gson().fromJson(json.toString(), OrderSave_V3Entity::class.java)
    }
}

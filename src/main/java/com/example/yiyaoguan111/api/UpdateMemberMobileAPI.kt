/*
 * Sends a request to reset a member's mobile number and reads the reply as a CommonEntity.
 */
package com.example.yiyaoguan111.api

import android.content.Context

import com.example.yiyaoguan111.entity.CommonEntity
import com.google.gson.Gson

import org.apache.http.NameValuePair
import org.json.JSONObject

class UpdateMemberMobileAPI(
    context: Context, pm: List<NameValuePair>,
) : BaseAPI(context, pm) {

    /**
     * This address is a path on the dos-router-pro host rather than an sltRouter method value.
     */
    init {
        method = "https://dos-router-pro.pharmacy.example/FindPassword/resetMobile"
    }

    /**
     * Unlike most of these requests, this override takes a nullable JSONObject parameter.
     */
    override fun handlerResult(json: JSONObject?): CommonEntity {
        return Gson().fromJson(json.toString(), CommonEntity::class.java)
    }
}

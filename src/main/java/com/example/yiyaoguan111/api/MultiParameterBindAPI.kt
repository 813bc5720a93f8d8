/*
 * Sends a request that links a member to an instrument serial and reads the reply as a
 * CommonEntity.
 */
package com.example.yiyaoguan111.api

import android.content.Context

import com.example.yiyaoguan111.entity.CommonEntity
import com.google.gson.Gson

import org.apache.http.NameValuePair
import org.json.JSONObject

class MultiParameterBindAPI(
    context: Context,
    pm: List<NameValuePair>,
) : BaseAPI(context, pm) {

    /**
     * This address is a path on the dos-router-pro host, not an sltRouter method parameter.
     */
    init {
        method = "https://dos-router-pro.pharmacy.example/instrument/addMemberSnRelation"
    }

    /**
     * The reply is parsed into the shared CommonEntity type, which other requests here use as
     * well.
     */
    override fun handlerResult(json: JSONObject): CommonEntity {
        return Gson().fromJson(json.toString(), CommonEntity::class.java)
    }
}

/*
 * Sends a code to the sltRouter verification service and reads the JSON reply as a CommonEntity.
 */
package com.example.yiyaoguan111.api

import android.content.Context

import com.example.yiyaoguan111.entity.CommonEntity
import com.google.gson.Gson

import org.apache.http.NameValuePair
import org.json.JSONObject

class VerifyDnCodeAPI(
    context: Context, pm: List<NameValuePair>,
) : BaseAPI(context, pm) {

    /**
     * The code being checked travels in the pm pairs rather than in this address.
     */
    init {
        method = "https://router.pharmacy.example/sltRouter?method=verifyDnCodeService"
    }

    /**
     * The return type allows null, so callers must check the entity before they use it.
     */
    override fun handlerResult(json: JSONObject): CommonEntity? {
        return Gson().fromJson(json.toString(), CommonEntity::class.java)
    }
}

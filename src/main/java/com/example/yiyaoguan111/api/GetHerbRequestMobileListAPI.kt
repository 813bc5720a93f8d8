/*
 * Fetches the mobile variant of the herb request list and turns the JSON reply into a
 * HerbMobileRequestEntity.
 */
package com.example.yiyaoguan111.api

import android.content.Context

import com.example.yiyaoguan111.entity.HerbMobileRequestEntity
import com.google.gson.Gson

import org.apache.http.NameValuePair
import org.json.JSONObject

class GetHerbRequestMobileListAPI(
    context: Context, pm: List<NameValuePair>,
) : BaseAPI(context, pm) {

    /**
     * The method query parameter names the service, so the host and path match the non-mobile list
     * request.
     */
    init {
        method= "https://router.pharmacy.example/sltRouter?method=getHerbRequestMobileList"
    }

    /**
     * The JSONObject is printed back to text so that Gson can bind it to the entity class.
     */
    override fun handlerResult(json: JSONObject): HerbMobileRequestEntity {
        return Gson().fromJson(json.toString(), HerbMobileRequestEntity::class.java)
    }
}

/*
 * Fetches a user's family record list from sltRouter and turns the JSON reply into a
 * UserFamilyRecordEntity.
 */
package com.example.yiyaoguan111.api

import android.content.Context

import com.example.yiyaoguan111.entity.UserFamilyRecordEntity
import com.google.gson.Gson

import org.apache.http.NameValuePair
import org.json.JSONObject

class GetUserFamilyRecordAPI(
    context: Context,pm: List<NameValuePair>) :BaseAPI(context,pm){

    /**
     * Which records come back depends on the pm pairs handed to the BaseAPI constructor.
     */
    init {
        method = "https://router.pharmacy.example/sltRouter?method=getUserFamilyRecordList"
    }
    /**
     * The whole reply object, not a nested part of it, is bound to UserFamilyRecordEntity.
     */
    override fun handlerResult(json: JSONObject): UserFamilyRecordEntity {
        return Gson().fromJson(json.toString(),UserFamilyRecordEntity::class.java)
    }

}

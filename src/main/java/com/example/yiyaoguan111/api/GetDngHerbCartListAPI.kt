/*
 * Targets the router's getDngHerbCartList method through BaseAPI. handlerResult rebuilds the
 * JSONObject it receives as a HerbCartEntity by serialising it to text and parsing that with a new
 * Gson.
 */
package com.example.yiyaoguan111.api

import android.content.Context

import com.example.yiyaoguan111.entity.HerbCartEntity
import com.google.gson.Gson

import org.apache.http.NameValuePair
import org.json.JSONObject

/**
 * 获取中草药采购列表
 */
class GetDngHerbCartListAPI(context: Context, pm: List<NameValuePair>) :
    BaseAPI(context, pm) {
    init {
        method = "https://router.pharmacy.example/sltRouter?method=getDngHerbCartList"
    }

    override fun handlerResult(json: JSONObject): HerbCartEntity {
        val gson = Gson()
        return gson.fromJson(json.toString(), HerbCartEntity::class.java)
    }
}

/*
 * Fetches the goods selected for the index screen and turns the JSON reply into a
 * SelectIndexGoodsEntity.
 */
package com.example.yiyaoguan111.api

import android.content.Context

import com.example.yiyaoguan111.entity.SelectIndexGoodsEntity
import com.google.gson.Gson

import org.apache.http.NameValuePair
import org.json.JSONObject

class GetSelectIndexGoodsAPI(
    context: Context, pm: List<NameValuePair>,
) : BaseAPI(context, pm) {

    /**
     * This address is a path on the dos-router-pro host rather than a method parameter on
     * sltRouter.
     */
    init {
        method ="https://dos-router-pro.pharmacy.example/app/getIndexSelectGoods"
    }

    /**
     * Gson binds the printed JSON text to SelectIndexGoodsEntity and skips keys with no matching
     * field.
     */
    override fun handlerResult(json: JSONObject): SelectIndexGoodsEntity {
        return Gson().fromJson(json.toString(),SelectIndexGoodsEntity::class.java)
    }
}

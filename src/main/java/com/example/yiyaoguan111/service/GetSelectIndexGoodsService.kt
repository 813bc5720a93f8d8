/*
 * Fetches the recommended home-page goods for a store through GetSelectIndexGoodsAPI and returns a
 * SelectIndexGoodsEntity, or null. It sends no addSign or device values, only storeId and the
 * cached session token.
 */
package com.example.yiyaoguan111.service

import android.content.Context
import com.example.yiyaoguan111.api.GetSelectIndexGoodsAPI
import com.example.yiyaoguan111.entity.SelectIndexGoodsEntity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import org.apache.http.NameValuePair

/**
 * 获取用户推荐首页商品 业务逻辑
 *
 */
class GetSelectIndexGoodsService(context: Context) : BaseService(context) {

    /**
     * 获取用户推荐首页商品 业务逻辑
     */
    fun getSelectIndexGood(storeId: String?): SelectIndexGoodsEntity? {
        val nvps = ArrayList<NameValuePair>()

        nvps.add(getValue("storeId", storeId))
        // The token is read from the cache; if none is stored, "" is sent as the sessionId.
        nvps.add(getValue("sessionId", CacheUtils.getString(context, StringUtil.TOKEN, "")))


        val api = GetSelectIndexGoodsAPI(context, nvps)
        try {
            // Posts with the timestamp header from getTimeHead.
            val result = api!!.doPost(getTimeHead())
            if (result) {
                return api.handleResult as SelectIndexGoodsEntity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}

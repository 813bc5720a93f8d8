/*
 * Fetches the session's herb cart list through GetDngHerbCartListAPI and returns a HerbCartEntity,
 * or null. Parameters are built in order: the addSign entries, sessionId, platformType "app", then
 * the device values cached through CacheUtils, each defaulting to "". Only a successful doPost
 * whose result casts to HerbCartEntity yields a non-null value.
 */
package com.example.yiyaoguan111.service

import android.content.Context
import com.example.yiyaoguan111.api.GetDngHerbCartListAPI
import com.example.yiyaoguan111.entity.HerbCartEntity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import org.apache.http.NameValuePair

class GetDngHerbCartListService(context: Context) : BaseService(context) {

    /**
     * @param  [sessionId]
     * @methodsName getDngHerbCartList
     * @description: 获取道地药材订单列表
     * @return com.example.yiyaoguan111.entity.HerbCartEntity?
     */
    fun getDngHerbCartList(sessionId: String): HerbCartEntity? {
        val nvps = ArrayList<NameValuePair>()
        // Added first, ahead of sessionId and every other parameter.
        addSign(nvps)
        nvps.add(getValue("sessionId", sessionId))

        // A fixed value, independent of the caller and of the cache.
        nvps.add(getValue("platformType", "app"))

        // A missing cache entry sends an empty string instead of leaving the key out.
        nvps.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")))
        nvps.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")))
        nvps.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")))
        nvps.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")))
        nvps.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")))
        nvps.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")))
        nvps.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")))

        nvps.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")))

        val api = GetDngHerbCartListAPI(context, nvps)
        try {
            val result = api.doPost()
            if (result) {
                // A result of another type throws ClassCastException, which the catch turns into a
                // null return.
                return api.handleResult as HerbCartEntity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}

/*
 * Fetches the herb request list for a store, rather than a session, through
 * GetHerbRequestMobileListAPI and returns a HerbMobileRequestEntity, or null. The list holds the
 * addSign entries, then storeId, platformType "app" and the device values cached through
 * CacheUtils. Whatever goes wrong in doPost or in the cast is caught and reported to the caller
 * only as null.
 */
package com.example.yiyaoguan111.service

import android.content.Context
import com.example.yiyaoguan111.api.GetHerbRequestMobileListAPI
import com.example.yiyaoguan111.entity.HerbMobileRequestEntity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import org.apache.http.NameValuePair

class GetHerbRequestMobileListService(context: Context) : BaseService(context) {

    /**
     * @param  [storeId]
     * @methodsName getHerbMobileRequestList
     * @description: 获取道地药材列表
     * @return com.example.yiyaoguan111.entity.HerbMobileRequestEntity?
     */
    fun getHerbMobileRequestList(storeId: String): HerbMobileRequestEntity? {
        val nvps = ArrayList<NameValuePair>()
        // Added before storeId, so its entries lead the list.
        addSign(nvps)
        // This non-null storeId is the only caller-supplied value sent.
        nvps.add(getValue("storeId", storeId))

        nvps.add(getValue("platformType", "app"))

        // Device values fall back to "" when not cached, so every key is still present.
        nvps.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")))
        nvps.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")))
        nvps.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")))
        nvps.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")))
        nvps.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")))
        nvps.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")))
        nvps.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")))

        nvps.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")))

        val api = GetHerbRequestMobileListAPI(context, nvps)
        try {
            val result = api.doPost()
            if (result) {
                // A result of another type makes the cast throw; the catch then leads to the null
                // return.
                return api.handleResult as HerbMobileRequestEntity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}

/*
 * Asks the server for delivery-time data for one session at one store through
 * QueryDistributionTimeAPI. The request list follows a fixed order: the output of addSign, then
 * sessionId, storeId, the constant source "3" and platformType "app", then the device and channel
 * values from CacheUtils. A result is returned only when doPost reports success and handleResult
 * is a QueryDistributionTimeEntity. Otherwise the method returns null.
 */
package com.example.yiyaoguan111.service

import android.content.Context

import com.example.yiyaoguan111.api.QueryDistributionTimeAPI
import com.example.yiyaoguan111.entity.QueryDistributionTimeEntity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

class QueryDistributionTimeService(context: Context) : BaseService(context) {
    /**
     * Both arguments are non-null Strings, so Kotlin callers cannot pass null here. Most other
     * services in this package accept nullable values.
     */
    fun qeryDistributionTime(
        sessionId: String,
        storeId: String
    ): QueryDistributionTimeEntity? {
        val list: MutableList<org.apache.http.NameValuePair> = ArrayList()
        addSign(list)
        list.add(getValue("sessionId", sessionId))
        list.add(getValue("storeId", storeId))
        // source is the constant "3" on every call, the same value SubmitHerbOrderService sends.
        list.add(getValue("source", "3"))
        list.add(getValue("platformType", "app"))
        list.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE,
            "")))
        list.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE,
            "")))
        list.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE,
            "")))
        list.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,
            "")))
        list.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN,
            "")))
        list.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME,
            "")))
        list.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION,
            "")))
        list.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION,
            "")))
        val api = QueryDistributionTimeAPI(context, list)
        try {
            if (api.doPost()) {
                // A null handleResult, or one of another type, makes this cast throw, and the
                // catch then returns null.
                return api.handleResult as QueryDistributionTimeEntity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}

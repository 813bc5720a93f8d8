/*
 * Loads multi-parameter data for one member by posting to MultiParameterDataAPI. getData adds the
 * output of addSign first, then memberId, the cached record id and eight device and channel
 * values. It returns the parsed MultiParameterEntity. There is no retry: a false doPost, an
 * exception, or a result of another type gives null.
 */
package com.example.yiyaoguan111.service

import android.content.Context

import com.example.yiyaoguan111.api.MultiParameterDataAPI
import com.example.yiyaoguan111.entity.MultiParameterEntity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

class MultiParameterDataService(context: Context) : BaseService(context) {
    fun getData(member_id: String?): MultiParameterEntity? {
        val list: MutableList<org.apache.http.NameValuePair> = ArrayList()
        addSign(list)
        // member_id may be null and is passed unchanged to getValue under the camel-cased key
        // memberId.
        list.add(getValue("memberId", member_id))
        // The record id comes from the "USER_RECORD_ID" cache key, with "" as the default.
        list.add(getValue("recordId", CacheUtils.getString(context, "USER_RECORD_ID", "")))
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
        val api = MultiParameterDataAPI(context, list)
        try {
            if (api.doPost()) {
                return api.handleResult as MultiParameterEntity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}

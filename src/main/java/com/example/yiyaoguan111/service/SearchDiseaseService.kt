/*
 * Searches diseases by keyword, one page at a time, through SearchDiseaseAPI. searchDisease puts
 * the output of addSign first, then keyword, pageNo and pageSize, then eight cached device and
 * channel values, and posts the list. On success it returns the parsed DefaultDiseaseEntity. A
 * false post, an exception and a mismatched result all return null, and callers cannot tell these
 * cases apart.
 */
package com.example.yiyaoguan111.service

import android.content.Context

import com.example.yiyaoguan111.api.SearchDiseaseAPI
import com.example.yiyaoguan111.entity.DefaultDiseaseEntity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

class SearchDiseaseService(context: Context) : BaseService(context) {
    /**
     * The paging values have no defaults or range checks. Strings such as "0" or "" are sent to
     * the server unchanged.
     */
    fun searchDisease(keyword: String, pageNo: String, pageSize: String): DefaultDiseaseEntity? {
        val list: MutableList<org.apache.http.NameValuePair> = ArrayList()
        addSign(list)
        list.add(getValue("keyword", keyword))
        list.add(getValue("pageNo", pageNo))
        list.add(getValue("pageSize", pageSize))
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
        // The API object is built from the finished list, so every pair must be added before this
        // line.
        val api = SearchDiseaseAPI(context, list)
        try {
            if (api.doPost()) {
                return api.handleResult as DefaultDiseaseEntity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}

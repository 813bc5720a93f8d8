/*
 * Fetches the default patient conditions for a given type through GetDefaultDiseaseAPI and returns
 * a DefaultDiseaseEntity, or null on failure or on any exception. The addSign entries come first,
 * then type, then the device values read from CacheUtils. Unlike the other form-building services
 * here, it adds no platformType parameter.
 */
package com.example.yiyaoguan111.service

import android.content.Context
import com.example.yiyaoguan111.api.GetDefaultDiseaseAPI
import com.example.yiyaoguan111.entity.DefaultDiseaseEntity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import org.apache.http.NameValuePair

/**
 * 获取默认的系统故我计划中的患者病症 业务逻辑
 *
 */
class GetDefaultDiseaseService(context: Context) : BaseService(context) {

    /**
     * 获取默认的系统故我计划中的患者病症 业务逻辑
     */
    fun getDefaultDisease(type: String): DefaultDiseaseEntity? {
        val nvps = ArrayList<NameValuePair>()
        // Placed before type so the addSign entries lead the list.
        addSign(nvps)

        nvps.add(getValue("type", type))


        /********系统参数*******/
        nvps.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")))
        nvps.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")))
        nvps.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")))
        nvps.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")))
        nvps.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")))
        nvps.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")))
        nvps.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")))

        nvps.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")))

        val api = GetDefaultDiseaseAPI(context, nvps)
        try {
            // A false result skips the cast, and a thrown exception is only printed; both end in
            // the null return.
            val result = api!!.doPost()
            if (result) {
                return api.handleResult as DefaultDiseaseEntity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}

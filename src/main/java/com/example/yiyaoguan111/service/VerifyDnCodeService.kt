/*
 * Checks a dn_code with the server through VerifyDnCodeAPI and returns the CommonEntity it parses.
 * verifyCode sends the output of addSign first, then dn_code, platformType "app" and eight device
 * and channel values read from CacheUtils with "" defaults. The result is read only when doPost
 * returns true. Otherwise, or on any exception or a result of another type, the method returns
 * null.
 */
package com.example.yiyaoguan111.service

import android.content.Context

import com.example.yiyaoguan111.api.VerifyDnCodeAPI
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

class VerifyDnCodeService(context: Context) : BaseService(context) {
    fun verifyCode(dn_code: String?): CommonEntity? {
        val list: MutableList<org.apache.http.NameValuePair> = ArrayList()
        addSign(list)
        // dn_code may be null and is handed to getValue as is, with no local trimming or format
        // check.
        list.add(getValue("dn_code", dn_code))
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
        val api = VerifyDnCodeAPI(context, list)
        try {
            if (api.doPost()) {
                // A null or differently typed handleResult makes this cast throw, and the catch
                // then returns null.
                return api.handleResult as CommonEntity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}

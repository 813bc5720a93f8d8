/*
 * Fetches one page of a user's family records by posting a parameter list to
 * GetUserFamilyRecordAPI and returning the parsed result. The list is built in a fixed order: the
 * output of addSign first, then the paging and user fields, then eight device and channel values
 * read from CacheUtils with "" as the default. If doPost returns false, an exception is thrown, or
 * the result has another type, the method returns null, so callers must handle null.
 */
package com.example.yiyaoguan111.service

import android.content.Context

import com.example.yiyaoguan111.api.GetUserFamilyRecordAPI
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

class GetUserFamilyRecordService(context: Context) : BaseService(context) {
    /**
     * pageNo and pageSize are sent as strings and default to "1" and "10". sessionId is sent under
     * the key userId, not sessionId.
     */
    fun getUserFamilyRecordList(pageNo: String = "1", pageSize: String = "10", sessionId: String?): UserFamilyRecordEntity? {
        val list: MutableList<org.apache.http.NameValuePair> = ArrayList()
        addSign(list)
        list.add(getValue("pageNo", pageNo))
        list.add(getValue("pageSize", pageSize))
        list.add(getValue("platformType", "app"))
        list.add(getValue("userId", sessionId))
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
        val api = GetUserFamilyRecordAPI(context, list)
        try {
            if (api.doPost()) {
                // The cast throws if handleResult is null or of another type, and the catch below
                // turns that into a null return.
                return api.handleResult as UserFamilyRecordEntity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}

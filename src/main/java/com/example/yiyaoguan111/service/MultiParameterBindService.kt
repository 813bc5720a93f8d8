/*
 * Binds a scanned code to a member by posting to MultiParameterBindAPI. The request is shaped by
 * whether a store scan is cached. addBind reads the "StoreScanEntity" entry from ACache and
 * derives type, create_by and staff_id from it. It then adds the member, code, record and device
 * fields and posts the list with timeHead. If the post fails, an exception is thrown, or the
 * result is not a CommonEntity, addBind returns null.
 */
package com.example.yiyaoguan111.service

import android.content.Context

import com.example.yiyaoguan111.api.MultiParameterBindAPI
import com.example.yiyaoguan111.cache.ACache
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.model.StoreScanEntity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

class MultiParameterBindService(context: Context) : BaseService(context) {
    fun addBind(member_id: String?, sn_code: String?): CommonEntity? {
        val list: MutableList<org.apache.http.NameValuePair> = ArrayList()
        val cachedObject = ACache.get(context).getAsObject("StoreScanEntity")
        var scan: StoreScanEntity? = null
        // Only a StoreScanEntity counts as a cached scan. A missing entry, or an object of any
        // other type, leaves scan null.
        if (cachedObject is StoreScanEntity) {
            scan = cachedObject
        }
        // Example: a cached scan with store_id "S1" and userId "U1" gives type "0", create_by "S1"
        // and staff_id "U1". With no scan, type is "1" and both IDs are "", so these fields never
        // carry null.
        list.add(getValue("type", if (scan == null) "1" else "0"))
        list.add(getValue("create_by", scan?.store_id ?: ""))
        list.add(getValue("member_id", member_id))
        list.add(getValue("sn_code", sn_code))
        // The record id is read from the "USER_RECORD_ID" cache key, with "" as the default.
        list.add(getValue("recordId", CacheUtils.getString(context, "USER_RECORD_ID", "")))
        list.add(getValue("status", "1"))
        list.add(getValue("staff_id", scan?.userId ?: ""))
        list.add(getValue("platformType", "app"))
        list.add(getValue("versionSymbol", "1"))
        list.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE,
            "")))
        list.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE,
            "")))
        list.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE,
            "")))
        list.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,
            "")))
        list.add(getValue("client_type_new", CacheUtils.getString(context, StringUtil.CLIENT_TYPE,
            "")))
        list.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN,
            "")))
        list.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME,
            "")))
        list.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION,
            "")))
        list.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION,
            "")))
        val api = MultiParameterBindAPI(context, list)
        try {
            // This call posts with the timeHead value taken from BaseService, not with the
            // no-argument doPost().
            if (api.doPost(timeHead)) {
                return api.handleResult as CommonEntity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun handleMemberId(member_id: String?): String {
        var member_id: String? = member_id
        member_id = if (null != member_id) {
            member_id.replace("@dst", "", true)
        } else ""
        return member_id
    }
}

/*
 * Submits a herb order for a session through SubmitHerbOrderAPI and returns the saved-order
 * result. submitHerbOrder builds the list from the output of addSign, then sessionId, shoptype,
 * the constant source "3", auditType and platformType "app", then the cached device and channel
 * values. It posts the list once. A failed post, an exception, or a result that is not an
 * OrderSave_V3Entity all produce null, so a null return does not show whether the order reached
 * the server.
 */
package com.example.yiyaoguan111.service

import android.content.Context

import com.example.yiyaoguan111.api.SubmitHerbOrderAPI
import com.example.yiyaoguan111.entity.OrderSave_V3Entity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil

class SubmitHerbOrderService(context: Context) : BaseService(context) {
    /**
     * shoptype and auditType are forwarded as given, with no local checks.
     */
    fun submitHerbOrder(sessionId: String, shoptype: String, auditType: String): OrderSave_V3Entity? {
        val list: MutableList<org.apache.http.NameValuePair> = ArrayList()
        addSign(list)
        list.add(getValue("sessionId", sessionId))
        list.add(getValue("shoptype", shoptype))
        list.add(getValue("source", "3"))
        list.add(getValue("auditType", auditType))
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
        val api = SubmitHerbOrderAPI(context, list)
        try {
            if (api.doPost()) {
                // The cast throws on a null or differently typed handleResult, and the catch below
                // turns that into a null return.
                return api.handleResult as OrderSave_V3Entity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}

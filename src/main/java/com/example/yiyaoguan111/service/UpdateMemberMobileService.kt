/*
 * Changes a member's mobile number by sending the old number, the new number and a code through
 * UpdateMemberMobileAPI. The request is a GET with timeHead. After addSign, exactly five pairs are
 * added and no cached device fields are sent. Any failure returns null.
 */
package com.example.yiyaoguan111.service

import android.content.Context

import com.example.yiyaoguan111.api.UpdateMemberMobileAPI
import com.example.yiyaoguan111.entity.CommonEntity

class UpdateMemberMobileService(context: Context) : BaseService(context) {
    fun updateMemberMobile(
        mobileNew: String?,
        mobileOld: String?,
        scode: String?,
        oneId: String?
    ): CommonEntity? {
        val list: MutableList<org.apache.http.NameValuePair> = ArrayList()
        addSign(list)
        list.add(getValue("mobileNew", mobileNew))
        list.add(getValue("mobileOld", mobileOld))
        // The scode argument is sent under the key code.
        list.add(getValue("code", scode))
        // newVersion is always sent as the string "true".
        list.add(getValue("newVersion", "true"))
        list.add(getValue("oneId", oneId))
        val api = UpdateMemberMobileAPI(context, list)
        try {
            if (api.doGet(timeHead)) {
                return api.handleResult as CommonEntity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}

/*
 * Builds the form parameters to add or edit a medicine-box patient record, posts them with
 * AddPatientRecordeAPI, and returns the parsed CommonEntity or null. The list is built in a fixed
 * order: the addSign entries first, then whichever patient fields the JSONObject holds as
 * non-empty strings, then platformType and the device values cached through CacheUtils. The caller
 * gets null both when doPost reports failure and when any exception is thrown, so the two cases
 * cannot be told apart.
 */
package com.example.yiyaoguan111.service

import android.content.Context
import android.text.TextUtils
import com.example.yiyaoguan111.api.AddPatientRecordeAPI
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import org.apache.http.NameValuePair
import org.json.JSONObject

/**
 * 添加药箱患者信息 业务逻辑
 *
 */
class AddPatientRecordService(context: Context) : BaseService(context) {

    /**
     * 添加药箱患者信息
     */
    fun addPatientRecord(jsonObject: JSONObject): CommonEntity? {
        // One list collects every parameter and is handed to the API object whole, so all fields
        // must be added before it is constructed.
        val nvps = ArrayList<NameValuePair>()
        // Called before any field is added, so its entries lead the parameter list.
        addSign(nvps)

        //过敏史
        addData(jsonObject, "allergy", nvps)

        //出生日期
        addData(jsonObject, "birthday", nvps)

        //家族史
        addData(jsonObject, "familyHistory", nvps)

        //监护人身份证
        addData(jsonObject, "guardianIdCard", nvps)

        //监护人名称
        addData(jsonObject, "guardianName", nvps)

        //身份证
        addData(jsonObject, "idCard", nvps)
        //肝功能
        addData(jsonObject, "liverFunction", nvps)
        //手机号
        addData(jsonObject, "mobile", nvps)
        //姓名
        addData(jsonObject, "name", nvps)
        //既往史
        addData(jsonObject, "previousHistory", nvps)

        //记录id，编辑使用
        addData(jsonObject, "recordId", nvps)
        //与患者的关系
        addData(jsonObject, "relation", nvps)
        //肾功能
        addData(jsonObject, "renalFunction", nvps)
        //用户id，添加使用
        addData(jsonObject, "userId", nvps)
        //性别
        addData(jsonObject, "sex", nvps)



        /********系统参数*******/
        nvps.add(getValue("platformType", "app"))
        // Each cached value falls back to "", so these keys are always sent, even when nothing was
        // ever stored under them.
        nvps.add(getValue("phone_type", CacheUtils.getString(context, StringUtil.PHONE_TYPE, "")))
        nvps.add(getValue("net_type", CacheUtils.getString(context, StringUtil.NET_TYPE, "")))
        nvps.add(getValue("system_type", CacheUtils.getString(context, StringUtil.SYSTEM_TYPE, "")))
        nvps.add(getValue("client_type", CacheUtils.getString(context, StringUtil.CLIENT_TYPE, "")))
        nvps.add(getValue("channel_sn", CacheUtils.getString(context, StringUtil.CHANNEL_SN, "")))
        nvps.add(getValue("channel_name", CacheUtils.getString(context, StringUtil.CHANNEL_NAME, "")))
        nvps.add(getValue("resolution", CacheUtils.getString(context, StringUtil.RESOLUTION, "")))

        nvps.add(getValue("client_version", CacheUtils.getString(context, StringUtil.CLIENT_VERSION, "")))

        val api = AddPatientRecordeAPI(context, nvps)
        try {
            // doPost returning false skips the cast and falls through to the null return.
            val result = api.doPost()
            if (result) {
                // If handleResult is not a CommonEntity, the ClassCastException is caught below
                // and the method returns null.
                return api.handleResult as CommonEntity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 添加参数
     */
    private fun addData(params: JSONObject, name: String, nvps: ArrayList<NameValuePair>) {
        // The empty catch drops a field silently instead of failing the whole request.
        try {
            // A field is kept only if it is present and is a non-empty String. A number such as
            // {"sex": 1} or a JSON null fails the cast and is skipped, and {"name": ""} is skipped
            // by the emptiness check.
            if (params.has(name) && !TextUtils.isEmpty(params[name] as String)) {
                nvps.add(getValue(name, params.get(name) as String))
            }
        } catch (e: Exception) {
        }

    }
}

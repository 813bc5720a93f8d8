/*
 * Requests one page of plans from GetAllPlanAPI and returns the parsed AllPlanListEntity, or null
 * on failure. Unlike the other services, it sends no addSign or cached device values, only paging,
 * category and store parameters, together with an Api-Version header.
 */
package com.example.yiyaoguan111.service

import android.content.Context
import com.example.yiyaoguan111.api.GetAllPlanAPI
import com.example.yiyaoguan111.entity.AllPlanListEntity
import org.apache.http.NameValuePair

class GetAllPlanService(context: Context) : BaseService(context) {

    fun getAllPlanList(pageNo: Int, pageSize: String, storeId: String?, categoryId: String): AllPlanListEntity?{
        val nvps = ArrayList<NameValuePair>()
        nvps.add(getValue("pageNo", pageNo.toString()))
        nvps.add(getValue("categoryId", categoryId))
        nvps.add(getValue("pageSize", pageSize))
        // For example, null or "" gives "0", while "12" gives "1"; storeId is still added on the
        // next line either way.
        nvps.add(getValue("isO2O", if (storeId == null || storeId.isEmpty()) "0" else "1"))
        nvps.add(getValue("storeId", storeId))

        val api = GetAllPlanAPI(context, nvps)

        try {
            var head = getTimeHead()
            // The version header is put on top of the timestamp header, so both go with the
            // request.
            head.put("Api-Version", "v2.1")
            val result = api!!.doPost(head)
            if (result) {
                return api.handleResult as AllPlanListEntity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}

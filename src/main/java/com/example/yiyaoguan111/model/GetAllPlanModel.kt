/*
 * Passes paging, store and category arguments straight to GetAllPlanService and returns its
 * AllPlanListEntity, which may be null.
 */
package com.example.yiyaoguan111.model

import android.content.Context

import com.example.yiyaoguan111.entity.AllPlanListEntity
import com.example.yiyaoguan111.service.GetAllPlanService

class GetAllPlanModel(mContext: Context) : Model() {

    val getAllPlanService = GetAllPlanService(mContext)

    /**
     * pageNo is an Int while pageSize is a String, and only storeId may be null.
     */
    fun getAllPlanList(pageNo: Int, pageSize: String, storeId: String?, categoryId: String): AllPlanListEntity? {
        return getAllPlanService.getAllPlanList(pageNo, pageSize, storeId, categoryId)
    }

}

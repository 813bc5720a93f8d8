/*
 * Loads a page of family records as a UserFamilyRecordEntity through GetUserFamilyRecordService.
 */
package com.example.yiyaoguan111.model

import android.content.Context

import com.example.yiyaoguan111.entity.UserFamilyRecordEntity
import com.example.yiyaoguan111.service.GetUserFamilyRecordService

class GetUserFamilyRecordModel(mContext: Context) : Model() {

    var getUserFamilyRecordService = GetUserFamilyRecordService(mContext)

    /**
     * The paging values arrive as Strings and sessionId may be null; the call maps onto the
     * service's getUserFamilyRecordList.
     */
    fun getUserFamilyRecordEntity(pageNo: String, pageSize: String, sessionId: String?): UserFamilyRecordEntity? {
        return getUserFamilyRecordService.getUserFamilyRecordList(pageNo, pageSize, sessionId)
    }
}

/*
 * Searches diseases by keyword with String paging values through SearchDiseaseService and returns
 * the same DefaultDiseaseEntity type used for default disease lookups, or null.
 */
package com.example.yiyaoguan111.model

import android.content.Context

import com.example.yiyaoguan111.entity.DefaultDiseaseEntity
import com.example.yiyaoguan111.service.SearchDiseaseService

class SearchDiseaseModel(mContext: Context) : Model() {

    var searchDiseaseService = SearchDiseaseService(mContext)

    fun searchDisease(keyword: String, pageNo: String, pageSize: String): DefaultDiseaseEntity? {
        return searchDiseaseService.searchDisease(keyword, pageNo, pageSize)
    }
}

/*
 * Looks up a DefaultDiseaseEntity for a type string by delegating to one GetDefaultDiseaseService
 * created with the model's Context, and passes a null result through.
 */
package com.example.yiyaoguan111.model

import android.content.Context

import com.example.yiyaoguan111.entity.DefaultDiseaseEntity
import com.example.yiyaoguan111.service.GetDefaultDiseaseService

class GetDefaultDiseaseModel(mContext: Context) : Model() {

    var getDefaultDiseaseService = GetDefaultDiseaseService(mContext)
    fun getDefaultDisease(type: String): DefaultDiseaseEntity? {
        return getDefaultDiseaseService.getDefaultDisease(type)
    }
}

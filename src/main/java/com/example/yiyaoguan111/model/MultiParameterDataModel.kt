/*
 * Fetches a MultiParameterEntity for a possibly null member id from MultiParameterDataService,
 * keeps the Context as a property and returns the service result untouched.
 */
package com.example.yiyaoguan111.model

import android.content.Context

import com.example.yiyaoguan111.entity.MultiParameterEntity
import com.example.yiyaoguan111.service.MultiParameterDataService

class MultiParameterDataModel(val mContext: Context) : Model() {

    val multiParameterDataService = MultiParameterDataService(mContext)

    fun getData(member_id: String?): MultiParameterEntity? {
        return multiParameterDataService.getData(member_id)
    }

}

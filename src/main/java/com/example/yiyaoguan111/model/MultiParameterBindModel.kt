/*
 * Sends a member id and SN code pair to MultiParameterBindService's addBind and returns the
 * CommonEntity it yields, or null; the Context is kept as a public property.
 */
package com.example.yiyaoguan111.model

import android.content.Context

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.service.MultiParameterBindService

class MultiParameterBindModel(val mContext: Context) : Model() {

    val multiParameterBindService = MultiParameterBindService(mContext)

    fun addBind(member_id: String?, sn_code: String?): CommonEntity? {
        return multiParameterBindService.addBind(member_id, sn_code)
    }

}

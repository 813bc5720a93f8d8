/*
 * Sends new and old mobile numbers, a code and an id to UpdateMemberMobileService and returns its
 * CommonEntity or null.
 */
package com.example.yiyaoguan111.model

import android.content.Context

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.service.UpdateMemberMobileService

class UpdateMemberMobileModel(mContext: Context) : Model() {

    val updateMemberMobileService = UpdateMemberMobileService(mContext)

    /**
     * Every argument is nullable, and none is checked here before it is forwarded.
     */
    fun updateMemberMobile(mobileNew: String?, mobileOld: String?, scode: String?, oneId: String?): CommonEntity? {
        return updateMemberMobileService.updateMemberMobile(mobileNew, mobileOld, scode, oneId)
    }

}

/*
 * Fetches a HerbCartEntity for a session id through a GetDngHerbCartListService held per model
 * instance, returning whatever the service gives, null included.
 */
package com.example.yiyaoguan111.model

import android.content.Context

import com.example.yiyaoguan111.entity.HerbCartEntity
import com.example.yiyaoguan111.service.GetDngHerbCartListService

class GetDngHerbCartListModel(mContext: Context) : Model() {

    var getDngHerbCartListService = GetDngHerbCartListService(mContext)

    fun getDngHerbCartList(sessionId: String): HerbCartEntity? {
        return getDngHerbCartListService.getDngHerbCartList(sessionId)
    }

}

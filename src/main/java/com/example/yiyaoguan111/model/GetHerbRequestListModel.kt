/*
 * Delegates a herb request list lookup, keyed by session id, to GetHerbRequestListService and
 * hands back its HerbRequestEntity or null with no further processing.
 */
package com.example.yiyaoguan111.model

import android.content.Context

import com.example.yiyaoguan111.entity.HerbRequestEntity
import com.example.yiyaoguan111.service.GetHerbRequestListService

class GetHerbRequestListModel(mContext: Context) : Model() {

    var getHerbRequestListService = GetHerbRequestListService(mContext)

    fun getHerbRequestList(sessionId: String): HerbRequestEntity? {
        return getHerbRequestListService.getHerbRequestList(sessionId)
    }

}

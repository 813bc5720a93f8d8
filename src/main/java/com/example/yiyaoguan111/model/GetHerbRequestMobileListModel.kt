/*
 * Retrieves a HerbMobileRequestEntity for a store id through GetHerbRequestMobileListService.
 */
package com.example.yiyaoguan111.model

import android.content.Context

import com.example.yiyaoguan111.entity.HerbMobileRequestEntity
import com.example.yiyaoguan111.service.GetHerbRequestMobileListService

class GetHerbRequestMobileListModel(mContext: Context) : Model() {

    var getHerbRequestMobileListService = GetHerbRequestMobileListService(mContext)

    /**
     * This lookup is keyed by storeId rather than a session id, and the service's result, null
     * included, is returned as it is.
     */
    fun getHerbMobileRequestList(storeId: String): HerbMobileRequestEntity? {

        return getHerbRequestMobileListService.getHerbMobileRequestList(storeId)
    }
}

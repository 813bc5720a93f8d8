/*
 * Asks GetRiderLocationService for a RiderLocationEntity and returns it unchanged, possibly null.
 */
package com.example.yiyaoguan111.model

import android.content.Context

import com.example.yiyaoguan111.entity.RiderLocationEntity
import com.example.yiyaoguan111.service.GetRiderLocationService

class GetRiderLocationModel(mContext: Context) : Model() {
    val getRiderLocationService = GetRiderLocationService(mContext)
    /**
     * All four String arguments are required and are forwarded in the same order, so swapped
     * values of the same type would still compile but send the wrong data.
     */
    fun getRiderLocation(deliveryId: String,
                         mtPeisongId: String,
                         orderSn: String,
                         type: String): RiderLocationEntity? {
        return getRiderLocationService.getRiderLocation(deliveryId, mtPeisongId, orderSn, type)
    }
}

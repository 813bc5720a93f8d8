/*
 * Looks up a courier's location for an order through GetRiderLocationAPI and returns a
 * RiderLocationEntity, or null on failure. Which parameters are sent depends on type.
 */
package com.example.yiyaoguan111.service

import android.content.Context
import com.example.yiyaoguan111.api.GetRiderLocationAPI
import com.example.yiyaoguan111.entity.RiderLocationEntity
import org.apache.http.NameValuePair

/**
 * 获取配送员定位信息service
 *
 */
class GetRiderLocationService(context: Context) : BaseService(context) {
    /**
     * 获取配送员定位信息
     */
    fun getRiderLocation(deliveryId: String, mtPeisongId: String, orderSn: String, type: String): RiderLocationEntity? {
        val nvps = ArrayList<NameValuePair>()
        addSign(nvps)
        // The two ids are sent only when type is exactly "1". For type "2", only the addSign
        // entries, orderSn and type go out, and deliveryId and mtPeisongId are ignored.
        if ("1" == type) {
            nvps.add(this.getValue("deliveryId", deliveryId))
            nvps.add(this.getValue("mtPeisongId", mtPeisongId))
        }
        nvps.add(this.getValue("orderSn", orderSn))
        nvps.add(this.getValue("type", type))

        val api = GetRiderLocationAPI(context, nvps)
        try {
            val result = api.doPost()
            if (result) {
                return api.handleResult as RiderLocationEntity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

}

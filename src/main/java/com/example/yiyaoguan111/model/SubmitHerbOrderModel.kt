/*
 * Passes session, shop type and audit type strings to SubmitHerbOrderService.submitHerbOrder and
 * returns its OrderSave_V3Entity, which may be null.
 */
package com.example.yiyaoguan111.model

import android.content.Context

import com.example.yiyaoguan111.entity.OrderSave_V3Entity
import com.example.yiyaoguan111.service.SubmitHerbOrderService

class SubmitHerbOrderModel(mContext: Context) : Model() {

    var submitHerbOrderService = SubmitHerbOrderService(mContext)

    fun submitHerbOrder(sessionId: String, shoptype: String, auditType: String): OrderSave_V3Entity? {
        return submitHerbOrderService.submitHerbOrder(sessionId, shoptype, auditType)
    }
}

/*
 * Handles post-office and company remittance, where no payment SDK is called. pay marks the order,
 * sends a sale reminder request, opens WXPayEntryActivity with type "1" and finishes the calling
 * activity. payStatus does nothing.
 */
package com.example.yiyaoguan111.pay

import android.app.Activity

import com.example.yiyaoguan111.common.PushOrderHandler
import com.example.yiyaoguan111.entity.OrderPay_V3Entity
import com.example.yiyaoguan111.retrofit.RequestNetWork
import com.example.yiyaoguan111.wxapi.WXPayEntryActivity

/**
 * 邮局汇款-and-公司汇款
 */
class PostCardPayClient : IPayClient {

    override fun pay(
        activity: Activity,
        orderId: String,
        orderSn: String,
        orderPay_V3Entity: OrderPay_V3Entity?,
        isStoreInOrder: Boolean
    ) {
        //邮局汇款-公司汇款
        //修改订单状态
        PushOrderHandler(activity, orderId, {}).execute()

        // 邮局、公司 付款为可售提醒
        RequestNetWork.saleInfoRemind(orderId)

        WXPayEntryActivity.upActivity(
            activity,
            "1",
            orderId,
            isStoreInOrder,
            orderPay_V3Entity?.isInquryCard ?: false
        )

        activity.finish()
    }

    override fun payStatus(isPayOk: Boolean) {

    }
}

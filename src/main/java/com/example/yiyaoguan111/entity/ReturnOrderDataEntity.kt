/*
 * Describes one return or refund order: its goods list, status, timestamps, refund details and the
 * original order it refers to. The courier, refund and old-order fields may be null.
 */
package com.example.yiyaoguan111.entity

data class ReturnOrderDataEntity(
    val goodsList: List<ReturnOrderGoodEntity>,
    val createTime: String,
    val expressCompany: String?,
    val expressDelivery: String?,
    val finishDt: String,
    val id: String,
    val oldOrderId: String,
    val oldOrderSn: String?,
    val orderClassification: String,
    val orderSn: String,
    val oldOrderAddress: String?,
    val orderStatus: String,
    val refundAmount: String?,
    val refundDescribe: String,
    val refundReason: String?,
    val serviceType: String
)

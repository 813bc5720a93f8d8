/*
 * Carries order ids and money-related fields, each typed as String rather than a number.
 */
package com.example.yiyaoguan111.entity

data class OrderCacelData(
    val orderId: String,
    val orderSn: String,
    val integralRmb: String,
    val differIntegral: String,
    val payableAmount: String,
    val refundMoney: String
)

/*
 * Only payableAmount is numeric, a binary floating-point Double; orderId and orderSn stay strings.
 */
package com.example.yiyaoguan111.entity

data class SignInGiftSubmitEntityData(
    val orderId: String,
    val orderSn: String,
    val payableAmount: Double
)

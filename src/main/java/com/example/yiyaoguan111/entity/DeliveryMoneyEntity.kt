/*
 * Wraps one DeliveryMoneyData with a message and status code, all non-null.
 */
package com.example.yiyaoguan111.entity

data class DeliveryMoneyEntity(
    val `data`: DeliveryMoneyData,
    val message: String,
    val statusCode: String
)

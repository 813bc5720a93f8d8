/*
 * Holds a store's amount strings; only baseAmount may be null.
 */
package com.example.yiyaoguan111.entity

data class DeliveryMoneyData(
    val baseAmount: String?,
    val b2cBaseAmount: String,
    val storeId: String
)

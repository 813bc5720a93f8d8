/*
 * Holds an order id and its payable amount, both kept as strings.
 */
package com.example.yiyaoguan111.entity

data class RenewOrderEntityData(
    val orderId: String,
    val payableAmount: String
)

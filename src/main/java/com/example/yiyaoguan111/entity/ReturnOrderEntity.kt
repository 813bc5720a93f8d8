/*
 * Pairs the details of one return order with a status code and a message.
 */
package com.example.yiyaoguan111.entity

data class ReturnOrderEntity(
    val data: ReturnOrderDataEntity,
    val message: String,
    val statusCode: String
)

/*
 * Wraps one OrderCacelData payload with a status code and message, both strings.
 */
package com.example.yiyaoguan111.entity

data class OrderCancelBean(
    val statusCode: String,
    val message: String,
    val data: OrderCacelData
)

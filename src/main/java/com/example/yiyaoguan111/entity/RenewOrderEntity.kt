/*
 * Wraps a renew-order response: a data payload plus a message and a status code.
 */
package com.example.yiyaoguan111.entity

data class RenewOrderEntity(
    val data: RenewOrderEntityData,
    val message: String,
    val statusCode: String
)

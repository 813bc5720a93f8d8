/*
 * Holds a list of history items with a status code and message.
 */
package com.example.yiyaoguan111.healthone.model

data class GouponHistoryEntity(
    val integralList: List<GouponHistoryItemEntity>,
    val msg: String,
    val statusCode: String,
)

/*
 * Immutable holder of five non-null strings, with generated equality, copy and toString.
 */
package com.example.yiyaoguan111.entity

data class SiginInGiftRequest(
    val activityId: String,
    val goodsNo: String,
    val goodsNum: String,
    val sessionId: String,
    val addressId: String,
)

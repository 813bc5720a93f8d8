/*
 * Holds one sign-in gift submission; every field, goodsNum included, is a non-null String.
 */
package com.example.yiyaoguan111.entity

data class SignInGiftSubmitRequest(
    val activityId: String,
    val addressId: String,
    val goodsNo: String,
    val goodsNum: String,
    val remark: String,
    val sessionId: String,
    val source: String
)

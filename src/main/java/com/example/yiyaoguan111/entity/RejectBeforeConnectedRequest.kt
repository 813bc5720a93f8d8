package com.example.yiyaoguan111.entity

/**
 * 接通前拒绝的请求参数.
 */
data class RejectBeforeConnectedRequest(
    val channelId: String,
    val docId: String,
    val inquiryNo: String,
    val status: String,
    val userSessionId: String
)

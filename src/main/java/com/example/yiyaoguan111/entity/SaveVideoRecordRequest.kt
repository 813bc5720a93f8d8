package com.example.yiyaoguan111.entity

/**
 * 保存音视频问诊记录的请求参数.
 */
data class SaveVideoRecordRequest(
    val channelId: String?,
    val source: String,
    val docId: String?,
    val memberId: String?,
    val mobile: String,
    val inquiryNo: String?,
    val linkTime: String?,
    val channelType: String
)

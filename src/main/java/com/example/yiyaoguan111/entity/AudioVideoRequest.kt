package com.example.yiyaoguan111.entity

/**
 * 检查医生是否异地发起音视频的请求参数.
 */
data class AudioVideoRequest(
    val memberId: String?,
    val channelId: String?
)

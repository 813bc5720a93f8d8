package com.example.yiyaoguan111.entity

/**
 * 获取音视频token的请求参数.
 */
data class TokenRequest(
    val memberId: String
)

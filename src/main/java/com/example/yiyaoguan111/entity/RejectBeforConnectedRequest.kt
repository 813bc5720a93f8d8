package com.example.yiyaoguan111.entity

/**
 * 接通前挂断的请求参数(用户端).
 */
data class RejectBeforConnectedRequest(
    val token: String?,
    val status: String
)

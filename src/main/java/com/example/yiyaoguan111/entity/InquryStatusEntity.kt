package com.example.yiyaoguan111.entity

/**
 * 检查是否存在对应用户和营养师信息
 * */
data class InquryStatusEntity(
    val data: InquryStatusData,
    val message: String,
    val staffId: String,
    val statusCode: String
)

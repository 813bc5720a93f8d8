package com.example.yiyaoguan111.entity

/**
 * 最外层的响应数据类，用于解析 {"code": "XXXXXX", "data": [...]}
 */
data class ReCheckPersonEntity(
    val code: String,
    val data: List<ReCheckPersonData>
)

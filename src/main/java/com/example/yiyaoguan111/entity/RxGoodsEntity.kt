package com.example.yiyaoguan111.entity

/**
 * 询价响应实体 - 最外层对象
 * 包含状态码、消息和数据列表
 */
data class RxGoodsEntity(
    val data: List<RxGoodsDataEntity>,  // 询价数据列表，对应 data 字段
    val message: String,                // 响应消息
    val statusCode: String              // 状态码
)

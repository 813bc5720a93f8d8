package com.example.yiyaoguan111.entity

/**
 * 询价数据项实体
 */
data class RxGoodsDataEntity(
    val itemList: List<RxGoodsItemEntity>, // 商品列表，对应 itemList 字段
    val qySessionId: String,
    val qyStatus: String,
    val remoteExpireTime: String?,         // 可能为 null
    val remoteId: String?,                 // 可能为 null
    val remotePrice: String,
    val startPrice: String,
    val inquiryId: String,                 // 询价ID
    val remoteNum: String?,                // 可能为 null
    val remoteStatus: String?,             // 可能为 null
    val wzStatus: String
)

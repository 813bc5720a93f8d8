package com.example.yiyaoguan111.entity

/**
 * 最新身高体重
 */
data class LatestHeightEntity(
    val balanceSn: String?,
    val balanceVersion: String?,
    val bmi: String?,
    val create_dt: String?,
    val height: String?,
    val msg: String?,
    val statusCode: String?,
    val storeId: String?,
    val type: String?,
    val weight: String?
)

package com.sollaNix.model

/**
 * 当日建议
 */
data class TodayAdviceVoItem(
    val monitorName: String,
    val clockTime: String?,
    val medicinePlans: List<WareDrug>?,
    val restList: List<RestEntity>?,
)

package com.example.yiyaoguan111.entity

/**
 * 最外一层的类
 */
data class AllPlanListEntity(
    val message: String,
    val statusCode: String,
    val advPicUrl: String,
    val planList: ArrayList<AllPlanItemEntity>
)

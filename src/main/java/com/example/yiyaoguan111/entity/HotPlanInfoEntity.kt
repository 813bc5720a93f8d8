/*
 * Pairs a plan name with its HotPlanItemEntity list and is marked Serializable.
 */
package com.example.yiyaoguan111.entity

import java.io.Serializable

data class HotPlanInfoEntity(
    val hotPlanName: String,
    val hotPlanList: ArrayList<HotPlanItemEntity>
) : Serializable

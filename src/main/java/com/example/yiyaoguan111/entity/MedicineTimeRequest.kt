/*
 * A request keyed by memberId and startTime, with defaults that select type 1 and channel 2.
 */
package com.example.yiyaoguan111.entity

data class MedicineTimeRequest(
    val memberId: String, // memberid
    val startTime: String,
    val type: String = "1",  // 类型：1按天查询，2按月查询，type为1时得格式为yyyy-MM-dd修改成type 月的时候传YYYY-MM
    val channel: String = "2", // 2
)

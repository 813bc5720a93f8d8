/*
 * Plain string record of a skill, a staff name and two sets of start and end times.
 */
package com.example.yiyaoguan111.entity

data class QiyuScheduleEntity(
    val currentEndTime: String,
    val currentStartTime: String,
    val endTime: String,
    val skillId: String,
    val skillName: String,
    val staffName: String,
    val startTime: String
)

package com.example.yiyaoguan111.topnews.bean

/**
 * description:定时信息
 */
data class TimeOffInfo(val timeMs: Long, val timeOffType: TimeOffType)

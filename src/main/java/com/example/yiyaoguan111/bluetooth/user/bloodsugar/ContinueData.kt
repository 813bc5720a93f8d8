/*
 * Holds one reading: value, dates, time, ids and device serial, all as strings.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

data class ContinueData(
    val detectionDate: String,
    val deviceSn: String,
    val id: String,
    val theDay: String,
    val time: String,
    val uniqueId: String,
    val value: String,
)

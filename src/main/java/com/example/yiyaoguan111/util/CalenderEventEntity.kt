/*
 * Event data for CalenderUtils; eventId becomes the provider's event row id.
 */
package com.example.yiyaoguan111.util

data class CalenderEventEntity(
    var eventId: Long,
    var title: String?,
    var description: String?,
    var startTime: Long,
    var endTime: Long,
    var isAlarm: Boolean,
    var rRule: String? //例如：每年，每月，每周
)

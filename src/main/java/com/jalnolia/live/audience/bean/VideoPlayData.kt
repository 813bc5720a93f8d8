/*
 * Pairs a start and end time, held as strings, with a progress value.
 */
package com.jalnolia.live.audience.bean

data class VideoPlayData(
    val startTime: String,
    val endTime: String,
    val progress: Long
)

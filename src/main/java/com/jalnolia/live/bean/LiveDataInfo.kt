/*
 * Immutable snapshot of live statistics: start time, likes, current and total users.
 */
package com.jalnolia.live.bean

data class LiveDataInfo(
    val beginTime: Long,
    val likeCount: Long,
    val userCurrentCount: Long,
    val userTotalCount: Long
)

/*
 * Carries one live session's data: host and store ids, nullable channel, chat and room fields,
 * push and pull stream URLs, times, and flags kept as strings.
 */
package com.jalnolia.live.anchor.bean

/**
 * Only rtmpPullUrl, status and tokenSum are var, so only they change after construction.
 */
data class LiveStatusInfo(
    val accIdHost: String,
    val storeId: String,
    val channelId: String?,
    val channelName: String?,
    val channelType: String?,
    val chatId: String?,
    val chatName: String?,
    val endTime: String,
    val hasChat: String,
    val hasLiveChannel: String,
    val hasRoom: String,
    val hlsPullUrl: String?,
    val httpPullUrl: String?,
    val isComment: String,
    val isPraise: String,
    val isReplay: String,
    val isShare: String,
    val liveAccountHead: String,
    val liveAccountName: String,
    val liveNo: String,
    val liveTitle: String,
    val pushUrl: String,
    val roomId: String?,
    val roomName: String?,
    var rtmpPullUrl: String?,
    val rtsPullUrl: String?,
    val startTime: String,
    var status: Int,
    var tokenSum: String
)

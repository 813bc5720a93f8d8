/*
 * One live entry: title, image, number, string-typed times and an integer status.
 */
package com.jalnolia.live.anchor.bean

data class AnchorListItem(
    val endTime: String,
    val liveCardImg: String,
    val liveNo: String,
    val liveTime: String,
    val liveTitle: String,
    val startTime: String,
    val status: Int
)

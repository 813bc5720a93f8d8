/*
 * One recorded segment with its time range, id and source URL.
 */
package com.jalnolia.live.audience.bean

data class PlayBackVideoItem(
    val beginTime: String,
    val endTime: String,
    val nid: String,
    val origUrl: String
) {
}

/*
 * One live session's playback entry: its images, title and identifiers, plus its list of recorded
 * video segments.
 */
package com.jalnolia.live.audience.bean

import java.util.ArrayList

data class PlayBackItem(
    val accIdHost: String,
    val accountsId: String,
    val liveBgImg: String,
    val liveCardImg: String,
    val liveNo: String,
    val liveTitle: String,
    val posterImg: String,
    val shareImg: String,
    val videoList: ArrayList<PlayBackVideoItem>
)

/*
 * A page of playback items with the paging counts that describe it.
 */
package com.jalnolia.live.audience.bean

import java.util.ArrayList

data class PlayBackData(
    val count: Int,
    val isLastPage: Boolean,
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val list: ArrayList<PlayBackItem>
)

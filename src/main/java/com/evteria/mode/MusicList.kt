/*
 * One page of tracks, plus paging counters and a last-page flag.
 */
package com.evteria.mode

import java.util.ArrayList

data class MusicList(
    val count: Int,
    val isLastPage: Boolean,
    val pageNo: Int,
    val pageSize: Int,
    val totalPage: Int,
    val list: ArrayList<MusicItem>,
)

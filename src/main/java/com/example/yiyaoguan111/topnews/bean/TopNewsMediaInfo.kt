/*
 * Groups one page of TopNewsItem entries with a count, first and latest ids, and a last-page flag.
 */
package com.example.yiyaoguan111.topnews.bean

data class TopNewsMediaInfo(
    val count: Int,
    val firstId: Long,
    val isLastPage: Boolean,
    val latestId: Long,
    val list: ArrayList<TopNewsItem>
)

/*
 * Holds one page of TopNewsItem results with a count, page total and last-page flag.
 */
package com.example.yiyaoguan111.healthone.model

import com.example.yiyaoguan111.topnews.bean.TopNewsItem

data class HealthOneDetailListEntity(
    val count: Int,
    val isLastPage: Boolean,
    val totalPage: Int,
    val list: MutableList<TopNewsItem>) {
}

/*
 * Holds one page of TopNewsItem results, with count and totalPage kept as strings.
 */
package com.example.yiyaoguan111.healthone.model

import com.example.yiyaoguan111.topnews.bean.TopNewsItem

data class HealthoneShareEntity(
    val count: String,
    val totalPage: String,
    val list: ArrayList<TopNewsItem>) {
}

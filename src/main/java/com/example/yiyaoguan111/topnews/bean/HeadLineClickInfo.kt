/*
 * Holds a headline's id and its view count, both as strings.
 */
package com.example.yiyaoguan111.topnews.bean

data class HeadLineClickInfo(
    val headlineId: String,
    val viewCount: String,
)

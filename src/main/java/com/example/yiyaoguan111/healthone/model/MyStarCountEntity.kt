/*
 * Holds two integer counts, articleCount and viewCount, as one immutable value.
 */
package com.example.yiyaoguan111.healthone.model

data class MyStarCountEntity(
    val articleCount: Int,
    val viewCount: Int) {
}

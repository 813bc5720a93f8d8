/*
 * One page of goods: its items, the total count and whether more pages follow.
 */
package com.jalnolia.live.bean

data class LiveGoodInfo(
    val hasNextPage: Boolean,
    val list: List<LiveGoodItem>,
    val total: Int
)

/*
 * Holds one page of list items and whether another page follows.
 */
package com.jalnolia.live.anchor.bean

data class AnchorListEntity(
    val hasNextPage: Boolean,
    val list: List<AnchorListItem>
)

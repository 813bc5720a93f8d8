/*
 * Holds one page of comments with its paging counts and last-page flag.
 */
package com.example.yiyaoguan111.healthone.model

data class CommentEntity(
    val count: Int,
    val isLastPage: Boolean,
    val page: Int,
    val size: Int,
    val totalPage: Int,
    val list: MutableList<CommentItem>,
)

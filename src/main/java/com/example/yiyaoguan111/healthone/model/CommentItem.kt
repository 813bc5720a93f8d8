/*
 * Holds one comment's text, time, author nickname and avatar, the news item it belongs to, and its
 * report status.
 */
package com.example.yiyaoguan111.healthone.model

data class CommentItem (
    val commentId: String,
    val commentType: String,
    val content: String,
    val execTime: String,
    val headPortrait: String,
    val id: String,
    val newsId: String,
    val memberId: String,
    val nickName: String,
    val treeHit: String,
    val isReport: Boolean,
    val reportName: String
)

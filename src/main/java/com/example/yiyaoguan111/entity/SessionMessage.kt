/*
 * Immutable session message record; the unread count is kept as a String, not a number.
 */
package com.example.yiyaoguan111.entity

data class SessionMessage(
    val content: String,
    val text: String,
    val type: String,
    val unReadCount: String
)

/*
 * Pairs a channel id with a joining user; equality and copying come from the data class.
 */
package com.example.yiyaoguan111.entity

data class CheckDocRoomRequest(
    val channelId: String,
    val joinUser: String
)

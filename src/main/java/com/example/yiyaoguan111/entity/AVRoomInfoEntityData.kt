/*
 * Room payload: nullable channelId, a ChatDocInfo, and hasRoom as a string.
 */
package com.example.yiyaoguan111.entity

data class AVRoomInfoEntityData(
    val channelId: String?,
    val docInfo: ChatDocInfo,
    val hasRoom: String
)

/*
 * Request body carrying only the consultId used for the room lookup.
 */
package com.example.yiyaoguan111.entity

data class AVRoomInfoRequest(
    val consultId: String
)

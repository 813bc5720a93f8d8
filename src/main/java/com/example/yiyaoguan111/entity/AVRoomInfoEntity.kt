/*
 * Response envelope holding room data plus a status code and message.
 */
package com.example.yiyaoguan111.entity

data class AVRoomInfoEntity(
    val `data`: AVRoomInfoEntityData,
    val message: String,
    val statusCode: String
)

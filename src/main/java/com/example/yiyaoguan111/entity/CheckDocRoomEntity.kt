/*
 * Wraps a single join status value, kept as a String rather than a flag.
 */
package com.example.yiyaoguan111.entity

data class CheckDocRoomEntity(
    val joinStatus: String
)

/*
 * Immutable holder for one doctor's details, every field kept as a non-null String.
 */
package com.example.yiyaoguan111.entity

data class ChatDocInfo(
    val department: String,
    val docHead: String,
    val docId: String,
    val docName: String,
    val isRegistration: String,
    val nvqNo: String,
    val title: String
)

/*
 * One record whose status, expiry time and staff id are all kept as strings.
 */
package com.example.yiyaoguan111.entity

data class NewInquryRecord(
    val status: String,
    val expireTime: String,
    val staffId: String
)

/*
 * Response wrapper carrying a status code, a message and a user data payload.
 */
package com.example.yiyaoguan111.entity

data class GetMemberIdCardNoEntity(
    val statusCode: String,
    val message: String,
    val data: UserData
)

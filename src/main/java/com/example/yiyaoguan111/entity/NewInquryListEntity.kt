/*
 * Carries a message and status code around a payload that is never null.
 */
package com.example.yiyaoguan111.entity

data class NewInquryListEntity(
    val data: NewInquryListEntityData,
    val message: String,
    val statusCode: String
)

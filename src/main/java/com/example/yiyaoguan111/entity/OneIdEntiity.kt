/*
 * Wraps one OneIdDataEntity with a message and a status code kept as a String.
 */
package com.example.yiyaoguan111.entity

data class OneIdEntiity(
        val data: OneIdDataEntity,
        val message: String,
        val statusCode: String
)

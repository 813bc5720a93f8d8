/*
 * Immutable pair of a message and a status code, both kept as Strings.
 */
package com.example.yiyaoguan111.entity

data class CheckAutoPrescriptionEntity(
    val message: String,
    val statusCode: String
)

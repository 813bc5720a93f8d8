/*
 * Wraps an IMMessageDataEntiity with message and status code strings.
 */
package com.example.yiyaoguan111.entity

data class IMMessageEntiity(
    val data :IMMessageDataEntiity,
    val message :String,
    val statusCode :String

)

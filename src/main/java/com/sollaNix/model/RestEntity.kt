/*
 * Pairs two read-only strings; both the duration and the time are text, not parsed values.
 */
package com.sollaNix.model

data class RestEntity(
    val restDuration: String,
    val restTime: String
)

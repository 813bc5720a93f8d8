/*
 * Holds one measured reading as a value string paired with its unit string.
 */
package com.example.yiyaoguan111.bluetooth.bean

data class SanNuoBelValue(
    val value: String,
    val unit: String,
)

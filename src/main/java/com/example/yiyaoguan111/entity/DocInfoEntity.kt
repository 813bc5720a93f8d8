/*
 * Response wrapper pairing a doctor profile in data with a code string.
 */
package com.example.yiyaoguan111.entity

data class DocInfoEntity(
    val data: DocInfo,
    val code: String
)

/*
 * Pairs a code string with a list of DispatcherData entries.
 */
package com.example.yiyaoguan111.entity

data class DiaptchPersonEntity(
    val code: String,
    val data: List<DispatcherData>
)

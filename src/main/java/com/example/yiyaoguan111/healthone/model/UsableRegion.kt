/*
 * Immutable value pairing an area code with its name; equality and hashing use both fields.
 */
package com.example.yiyaoguan111.healthone.model

data class UsableRegion(
    val areaCode: String,
    val areaName: String
)

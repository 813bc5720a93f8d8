/*
 * Pairs an id with its oneId value, both strings, nested inside OneIdEntiity.
 */
package com.example.yiyaoguan111.entity

data class OneIdDataEntity(
    val id: String,
    val oneId: String
)

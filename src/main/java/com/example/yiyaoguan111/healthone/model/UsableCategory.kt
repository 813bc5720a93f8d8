/*
 * Immutable value holding a category's code, group code and name; data-class equality compares all
 * three strings.
 */
package com.example.yiyaoguan111.healthone.model

data class UsableCategory(
    val categoryCode: String,
    val categoryGroupCode: String,
    val categoryName: String
)

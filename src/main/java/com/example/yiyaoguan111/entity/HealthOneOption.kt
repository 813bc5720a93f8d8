/*
 * Immutable value holding four non-null strings; equality compares all four.
 */
package com.example.yiyaoguan111.entity

data class HealthOneOption(val icon: String, val image: String, val urlLink: String, val title: String)

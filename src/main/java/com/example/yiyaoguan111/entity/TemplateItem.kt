/*
 * One template entry of five non-nullable strings; equality compares all five.
 */
package com.example.yiyaoguan111.entity

data class TemplateItem (
    val img_link: String,
    val title_url: String,
    val img_url: String,
    val title: String,
    val title_all: String
)

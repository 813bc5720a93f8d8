/*
 * Pairs a tag's id with its display name, both kept as strings.
 */
package com.example.yiyaoguan111.fragment.newhome.model

data class TagEntity(
    val tagId: String,
    val tagName: String
)

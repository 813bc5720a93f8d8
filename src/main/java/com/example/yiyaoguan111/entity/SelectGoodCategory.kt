/*
 * Serializable pair of an id and a name for one goods category.
 */
package com.example.yiyaoguan111.entity

data class SelectGoodCategory(
    val category_id: String,
    val category_name: String

) : java.io.Serializable {
}

/*
 * Immutable value tying a goods id to a ware code and ware name, all non-null strings.
 */
package com.example.yiyaoguan111.healthone.model

data class UsableWare(
    val goodsId: String,
    val wareCode: String,
    val wareName: String
)

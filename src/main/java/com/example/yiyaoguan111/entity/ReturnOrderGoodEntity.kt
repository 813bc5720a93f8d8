/*
 * Holds one good's fields as strings; only price is nullable.
 */
package com.example.yiyaoguan111.entity

data class ReturnOrderGoodEntity (
    val abbreviationPicture: String,
    val goodsName: String,
    val goodsid: String,
    val price: String?,
    val quantity: String,
    val shortName: String,
    val spec: String
)

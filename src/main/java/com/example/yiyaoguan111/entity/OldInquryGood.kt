/*
 * Holds one entry of OldInquryInfo.goodsList; goodsId, goodsNo, planNo and spec may be null.
 */
package com.example.yiyaoguan111.entity

data class OldInquryGood(
    val goodsId: String?,
    val goodsNo: String?,
    val isPlan: String,
    val name: String,
    val picture: String,
    val planNo: String?,
    val quantity: String,
    val spec: String?
)

/*
 * Plain record for one requested good; count, price, minimum quantity and units are all held as
 * strings.
 */
package com.example.yiyaoguan111.entity

data class HerbRequestGood(
        val count: String,
        val goodsName: String,
        val goodsPrice: String,
        val goodsno: String,
        val minQty: String,
        val minUnit: String,
        val spec: String,
        val unit: String
)

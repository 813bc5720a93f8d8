package com.example.yiyaoguan111.entity

/**
 * @功能描述: 购物车 商品具体内容
 */
data class HerbCartGood(val goodsName: String, val goodsNo: String, val minQty: String,
                        val minUnit: String, val price: String,val quantity:String, val spec: String,val unit:String)

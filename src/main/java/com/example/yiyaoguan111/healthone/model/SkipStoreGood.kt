/*
 * Holds nine non-null String fields; price and stock are text, so arithmetic needs parsing first.
 */
package com.example.yiyaoguan111.healthone.model

data class SkipStoreGood(
        val desc:String,
        val goodsId:String,
        val goodsName:String,
        val goodsNo:String,
        val goodsType:String,
        val picUrl:String,
        val price:String,
        val spec:String,
        val stock:String
)

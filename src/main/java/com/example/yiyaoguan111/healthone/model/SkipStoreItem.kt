/*
 * Holds a store's string fields plus its goods as a mutable ArrayList of SkipStoreGood.
 */
package com.example.yiyaoguan111.healthone.model

data class SkipStoreItem(
        val closeTime:String,
        val distance:String,
        val goodsList:ArrayList<SkipStoreGood>,
        val openTime:String,
        val storeId:String,
        val storeName:String
)

/*
 * Holds one store product's fields, all as strings; only storeId and goodsId can be reassigned
 * after construction.
 */
package com.example.yiyaoguan111.fragment.newhome.model

data class StoreGoodInfo(
    val goodsType: String,
    val goodsno: String,
    val isPromPrice: String,
    val picture: String,
    val price: String,
    var storeId: String,
    var goodsId: String,
    val shortName: String
)

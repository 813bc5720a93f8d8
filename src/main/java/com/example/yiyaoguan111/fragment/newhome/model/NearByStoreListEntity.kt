/*
 * Holds one nearby store's details as strings, plus the goods info list for that store.
 */
package com.example.yiyaoguan111.fragment.newhome.model

data class NearByStoreListEntity(
    val address: String,
    val distance: String,
    val goodsnoInfo: List<StoreGoodInfo>,
    val openTime: String,
    val storeId: String,
    val storeName: String,
    val imageUrl: String,
    val storeStatus: String
)

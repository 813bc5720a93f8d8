/*
 * Goods entry; isTop, isEditMode, hasInventory and status are var and can be changed in place,
 * while click, prices, discount flags and purchase may be null.
 */
package com.jalnolia.live.bean

data class LiveGoodItem(
    val abbreviationPicture: String,
    val click: Int?,
    val discountPrice: String?,
    val goodsNo: String,
    val goodsId: String,
    val goodsPrice: String?,
    val goodsSpec: String,
    val hasDiscount: Int?,
    val isOnlineExclusivePrice: Int?,
    var isTop: Int,
    val order: String,
    val purchase: Int?,
    val showName: String,
    var isEditMode: Boolean, //是否为编辑状态
    var hasInventory: Int,
    var status: Int
)

/*
 * Holds sixteen non-null String fields; quantities, amounts and flags such as goodsNum, price and
 * isStock stay text, so arithmetic or comparison needs parsing.
 */
package com.example.yiyaoguan111.entity

data class SignInGiftInitEntityData(
    val deliveryType: String,
    val freight: String,
    val goodsName: String,
    val goodsNo: String,
    val goodsNum: String,
    val isO2o: String,
    val isStock: String,
    val payType: String,
    val price: String,
    val stockQuantity: String,
    val storeId: String,
    val thumbnail: String,
    val totalAmount: String,
    val address: String,
    val receiverName: String,
    val receiverPhone: String
)

package com.example.yiyaoguan111.fragment.offen_buy

/**
 * @Description 常购药品 数据
 */
data class OffenBuyEntityData(
    val buyData: ArrayList<OffenBuyData>,
    val hasNext: Boolean,
    val isO2O: Boolean,
    val storeId: String,
    val total: Int
)

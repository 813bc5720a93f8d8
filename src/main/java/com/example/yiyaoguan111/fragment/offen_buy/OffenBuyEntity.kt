package com.example.yiyaoguan111.fragment.offen_buy

/**
 * @Description 常购药品 最外层
 */
data class OffenBuyEntity(
    val data: OffenBuyEntityData,
    val message: String,
    val statusCode: String
)

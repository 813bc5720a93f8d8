/*
 * Holds RxGoodsItemEntity items and price, id and status strings; remoteNum and remoteStatus may
 * be null.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

data class RxGoodFoot(
    val itemList: List<RxGoodsItemEntity>,
    val remotePrice: String,
    val inquiryId: String,
    val remoteNum: String?,
    val startPrice: String,
    val remoteStatus: String?
): Visitable() {
    /**
     * The Int type comes from the typeFactory overload matching RxGoodFoot.
     */
    override fun type(typeFactory: TypeFactory): Int {
        return typeFactory.type(this)
    }
}

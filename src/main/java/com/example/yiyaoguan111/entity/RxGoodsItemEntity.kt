package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

/**
 * 询价商品项实体
 */
data class RxGoodsItemEntity (
    val goodsName: String, // 商品名，对应 goodsName 字段
    val goodsNo: String, // 商品编号，对应 goodsNo 字段
    val goodsPrice: String, // 商品价格，对应 goodsPrice 字段
    val goodsCount: String, // 商品数量，对应 goodsCount 字段
    val goodsSpec: String, // 商品规格，对应 goodsSpec 字段
    val remoteId: String // 对应 remoteId 字段
): Visitable(){
    /**
     * Double dispatch: passing this lets the factory pick the view type for an RxGoodsItemEntity
     * row.
     */
    override fun type(typeFactory: TypeFactory): Int {
        return typeFactory.type(this)
    }
}

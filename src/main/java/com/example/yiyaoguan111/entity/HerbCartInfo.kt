/*
 * Holds one herb cart entry, with price, total, dose and usage kept as strings beside its
 * HerbCartGood list, for the multi-type adapter.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

import java.util.ArrayList

data class HerbCartInfo(
        val canBuyFlag: String,
        val dose: String,
        val goodsUsage: String,
        val price: String,
        val remoteId: String,
        val storeId: String,
        val total: String,
        val goodsList: ArrayList<HerbCartGood>
) : Visitable() {
    /**
     * Passes itself to the TypeFactory, so the factory picks the adapter view type for this class.
     */
    override fun type(typeFactory: TypeFactory)
            : Int = typeFactory.type(this)
}

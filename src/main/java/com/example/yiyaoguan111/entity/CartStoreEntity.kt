/*
 * Holds one store row in the cart; isChecked and distance are var so the same instance can be
 * updated in place, and Serializable lets it travel whole.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable
import java.io.Serializable

/**
 * 购物车中的item
 */
data class CartStoreEntity(
    val storeId: String,
    val storeName: String,
    val switchMessage: String,
    var isChecked: Boolean,
    var distance: String,
    val jd: String,
    val wd: String,
    val switchStatus: String
) :Visitable (),Serializable{

    override fun type(typeFactory: TypeFactory?): Int {
        // A null factory yields -1 rather than throwing.
        return typeFactory?.type(this) ?: -1
    }
}

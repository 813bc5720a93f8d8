/*
 * One goods record, with every field held as a String, that takes part in a visitor-style
 * multi-type adapter by asking a TypeFactory for its view type.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable
import java.io.Serializable

data class SelectIndexGood(
    val abbreviation_picture: String,
    val category_id: String,
    val category_name: String,
    val goods_id: String,
    val goodsno: String,
    val price: String,
    val isPromPrice: String,
    val short_name: String,
    val isO2O: String,
    val type: String,
    val stock: String
) : Visitable(), Serializable {
    /**
     * Passing this as a SelectIndexGood lets the factory choose the type number for this class.
     */
    override fun type(typeFactory: TypeFactory): Int {
        return typeFactory.type(this)
    }
}

/*
 * Holds one online order row; as a Visitable it asks a TypeFactory which item type the multi-type
 * adapter should use for it.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

data class OnLineOrderItemEntity(
    val accdate: String,            //日期
    val netsum: String,
    val finaltime: String,
    val busname: String,
    val imageUrl: String?,
    val order_channel: String,
    val saleno: String
):Visitable(){
    /**
     * Passing this picks the TypeFactory.type overload for OnLineOrderItemEntity at compile time.
     */
    override fun type(typeFactory: TypeFactory)= typeFactory.type(this)
}

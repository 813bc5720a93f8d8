/*
 * Holds one detail row as six strings and, being Visitable, lets a TypeFactory decide its int view
 * type.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

data class OnLineOrderDetailItemEntity(val warecode: String, val warespec: String,
    val finaltime: String, val warename: String, val amount: String, val wareqty: String):Visitable(){
    /**
     * Passes itself, typed as this class, so the factory picks the matching type result.
     */
    override fun type(typeFactory: TypeFactory): Int {
        return typeFactory.type(this)
    }
}

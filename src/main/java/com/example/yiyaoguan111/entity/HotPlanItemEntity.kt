/*
 * Holds one plan item as plain String fields and reports its view type through a TypeFactory.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable
import java.io.Serializable

data class HotPlanItemEntity(
    val hotMark: String,
    val id: String,
    val imageUrl: String,
    val name: String,
    val rxFlag: String,
    val planNoCommon: String,
    val sort: String
) : Visitable(), Serializable {
    /**
     * Hands itself to typeFactory.type and returns the Int that comes back.
     */
    override fun type(typeFactory: TypeFactory): Int {
        return typeFactory.type(this)
    }

}

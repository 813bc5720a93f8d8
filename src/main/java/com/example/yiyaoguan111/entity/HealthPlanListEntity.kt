/*
 * A list item whose type() passes itself to TypeFactory.type, so the factory decides this item's
 * type.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

/**
 * @功能:  列表子项 实体类
 */
data class HealthPlanListEntity(val title: String, val redId: Int, val id: Int) : Visitable() {
    override fun type(typeFactory: TypeFactory) = typeFactory.type(this)
}

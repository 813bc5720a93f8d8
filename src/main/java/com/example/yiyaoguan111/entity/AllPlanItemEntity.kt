/*
 * Holds one plan entry as an immutable data class; as a Visitable, type() returns whatever Int the
 * given TypeFactory reports for this class.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

data class AllPlanItemEntity(
    val cure: String,
    val goodsName: String,
    val isO2O: String,
    val planImg: String,
    val planName: String,
    val planNo: String,
    val planNoCommon: String,
    val virtualSales: Int,
    val rxFlag: String) : Visitable(){

    override fun type(typeFactory: TypeFactory): Int {
        // Passes this typed as AllPlanItemEntity, so the factory's handling for that class decides
        // the result.
        return typeFactory.type(this)

    }
}

/*
 * Holds one herb request record, with buyer details, a list of goods and price totals, all as
 * strings, and shows it in a multi-type list by handing itself to a TypeFactory, which chooses the
 * view type.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

data class HerbRequestList(
    val birthday: String,
    val createTime: String,
    val goodsList: ArrayList<HerbRequestGood>,
    val hdSaleno: String,
    val herbNo: String,
    val id: String,
    val mobile: String,
    val realName: String,
    val remoteBtnFlag: String,
    val sex: String,
    val storeId: String,
    val totalPrice: String,
    val viceNum: String
) : Visitable() {
    /**
     * The factory, not this class, decides the view type, so a new layout only needs the factory
     * to change.
     */
    override fun type(typeFactory: TypeFactory): Int {
        return typeFactory.type(this)
    }
}

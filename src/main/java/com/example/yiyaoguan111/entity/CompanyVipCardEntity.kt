/*
 * Card record shown through a multi-type adapter: it extends Visitable and asks a TypeFactory for
 * its view type, and isChecked is its only mutable field.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

data class CompanyVipCardEntity(
    val DISCOUNT_TYPE: String,
    val AVAILABEL_CREDIT: String?,
    val CARD_NAME: String,
    val CARD_NO: String,
    val cardDiscount: String?,
    var isChecked: Boolean,
    val STATUS: String
): Visitable() {
    /**
     * Returns -1 when typeFactory is null or gives no type for this card, otherwise the factory's
     * number.
     */
    override fun type(typeFactory: TypeFactory?): Int {
        return typeFactory?.type(this)?:-1
    }
}

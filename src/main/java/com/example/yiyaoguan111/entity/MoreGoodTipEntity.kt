/*
 * Wraps a single tip string as a Visitable item for the multi-type adapter.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

class MoreGoodTipEntity(val tips: String) : Visitable() {
    override fun type(typeFactory: TypeFactory?): Int {
        // The view type comes from the factory, and a null factory yields -1.
        return typeFactory?.type(this) ?: -1
    }
}

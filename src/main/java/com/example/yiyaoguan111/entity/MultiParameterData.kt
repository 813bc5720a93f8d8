/*
 * A Visitable item carrying a mutable type string, usable as a base class since it is open.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

open class MultiParameterData(var type: String) : Visitable(){
    override fun type(typeFactory: TypeFactory?): Int {
        // Ignores the factory and returns the item_multiparameter_data layout id, so subclasses
        // share this layout unless they override.
        return R.layout.item_multiparameter_data
    }
}

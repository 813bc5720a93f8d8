/*
 * Holds an image URL as an item whose view type the given type factory decides.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

class RxWarmTip(val imgUrl: String) : Visitable() {
    override fun type(typeFactory: TypeFactory?): Int {
        // A null factory gives -1.
        return typeFactory?.type(this) ?: -1
    }

}

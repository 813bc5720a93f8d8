/*
 * A list item that carries no data and gets its view type from the supplied TypeFactory.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

class LineEntity:Visitable() {

    override fun type(typeFactory: TypeFactory?): Int {
        // Returns -1 when typeFactory is null.
        return typeFactory?.type(this) ?: -1
    }
}

/*
 * Holds an entity string and a totalCount string and, like the detail rows, is Visitable.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

data class OnLineOrderFootEntity(val entity: String, val totalCount: String):Visitable(){

    /**
     * Hands itself to the factory, which returns the type value.
     */
    override fun type(typeFactory: TypeFactory): Int {
        return typeFactory.type(this)
    }
}

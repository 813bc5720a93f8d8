/*
 * Holds one hot plan category entry and reports its view type through a TypeFactory visitor that
 * may be null.
 */
package com.example.yiyaoguan111.entity

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

data class HotPlanCategory(val id: String, val img_link: String, val img_url: String, val title: String) :
    Visitable() {
    override fun type(typeFactory: TypeFactory?): Int {
        // A null factory gives -1 instead of a real view type.
        return typeFactory?.type(this)?:-1
    }
}

/*
 * A list item with no data; its view type comes from the TypeFactory.
 */
package com.example.yiyaoguan111.fragment.offen_buy

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

/**
 * @Description 推荐标题
 */
class OffenBuyRecommendTitle : Visitable() {
    override fun type(typeFactory: TypeFactory): Int {
        // Overloads resolve on static type, so each subclass repeats this override.
        return typeFactory.type(this)
    }
}

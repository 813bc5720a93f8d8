/*
 * A list item with no fields whose view type the TypeFactory chooses from this class.
 */
package com.example.yiyaoguan111.fragment.offen_buy

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.TypeFactory
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable

class OffenBuyEmptyEntity : Visitable() {

    override fun type(typeFactory: TypeFactory): Int {
        // The static type of this selects the factory overload.
        return typeFactory.type(this)
    }
}

/*
 * A list item carrying a mutable isExpand flag; type() always returns the expand row layout id.
 */
package com.example.yiyaoguan111.changecard.changecardlist.model

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType

data class ValueChangeCardListExpandData(
    var isExpand: Boolean
):IItemType {
    override fun type(): Int {
        return R.layout.item_valuechange_card_expand
    }

}

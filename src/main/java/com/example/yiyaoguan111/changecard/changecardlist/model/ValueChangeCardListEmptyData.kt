/*
 * Field-less list item whose type() returns the empty change card list layout id, marking that
 * row's layout.
 */
package com.example.yiyaoguan111.changecard.changecardlist.model

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType

class ValueChangeCardListEmptyData:IItemType {
    override fun type(): Int {
        return R.layout.empty_change_card_list
    }

}

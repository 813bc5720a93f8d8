/*
 * Describes one card row for a list that picks each row's layout by item type.
 */
package com.example.yiyaoguan111.changecard.changecardlist.model

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType

data class ValueChangeCardItemEntity(
    val BALANCE: String,
    val CARDNAME: String,
    val CARDNO: String,
    val CARDPST: String,
    val ISACTIVITY: String,
    val RULENO: String,
    var STATUS:String
):IItemType{
    override fun type(): Int {
        return R.layout.item_valuechange_card_list
    }

}

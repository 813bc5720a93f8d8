/*
 * Holds one device entry as strings and serves as a list row, with mutable flags for edit mode and
 * selection.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType

data class ContinueProductListDataItem(
    val continueDate: String,
    val deviceSn: String,
    val status: String,
    val theDay: String,
    val time: String,
    val totalDay: String,
    val authorizationType: String,
    val tel: String
) : IItemType  {
    var isEditMode: Boolean = false
    /**
     * The layout id of the row doubles as the view type of the item.
     */
    override fun type(): Int = R.layout.item_sugar_cgm_detail
    var isChecked: Boolean = false
}

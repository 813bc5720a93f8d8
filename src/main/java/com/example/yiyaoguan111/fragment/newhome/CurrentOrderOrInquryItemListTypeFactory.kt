/*
 * Maps a layout id to the item view that renders it, for a list that mixes current inquiry rows
 * and current order rows. Every inquiry view gets the backInqury callback and every order view
 * gets checkDetail, so a tap reaches the code that built the factory.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context

import com.example.base.customview.IBaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.bluetooth.user.common.ItemTypeFactory
import com.example.yiyaoguan111.entity.CurrentInquryEntity
import com.example.yiyaoguan111.entity.CurrentOrderEntity

/**
 * mContext is passed unchanged to every view created here.
 */
class CurrentOrderOrInquryItemListTypeFactory(
    val mContext: Context,
    val backInqury:(bean:CurrentInquryEntity)->Unit,
    val checkDetail:(bean:CurrentOrderEntity)->Unit
) :
    ItemTypeFactory {
    /**
     * An id not matched below falls back to ItemMultiCurrentOrderView instead of failing.
     */
    override fun onCreateView(viewType: Int): IBaseCustomView<IItemType> {
        when (viewType) {
            R.layout.item_two_current_inqury -> {
                return ItemTwoCurrentInquryView(mContext,backInqury)
            }
            R.layout.item_multi_current_inqury ->{
                return ItemMultiCurrentInquryView(mContext,backInqury)
            }
            R.layout.item_single_current_inqury -> return ItemSingleCurrentInquryView(mContext,backInqury)
            R.layout.item_two_current_order -> return ItemTwoCurrentOrderView(mContext,checkDetail)
            R.layout.item_single_current_order ->return ItemSingleCurrentOrderView(mContext,checkDetail)
            R.layout.item_multi_current_order ->return ItemMultiCurrentOrderView(mContext,checkDetail)
            else -> return ItemMultiCurrentOrderView(mContext,checkDetail)
        }
    }

}

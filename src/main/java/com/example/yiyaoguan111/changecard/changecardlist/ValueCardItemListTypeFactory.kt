/*
 * Maps a list view type, which is a layout resource id, to the custom view that draws that kind of
 * row for the multi-type adapter. The empty layout gives the empty-state view. The card item
 * layout gives a card view wired to the two link callbacks. Every other id gives the
 * expand/collapse header view wired to the expand callback. The callbacks are stored here and
 * handed to each view as it is created, so row clicks reach whoever built the factory.
 */
package com.example.yiyaoguan111.changecard.changecardlist

import android.content.Context

import com.example.base.customview.IBaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.bluetooth.user.common.ItemTypeFactory
import com.example.yiyaoguan111.changecard.changecardlist.model.ValueChangeCardItemEntity
import com.example.yiyaoguan111.changecard.changecardlist.model.ValueChangeCardListExpandData
import com.example.yiyaoguan111.changecard.changecardlist.view.ValueChangeCardListEmptyView
import com.example.yiyaoguan111.changecard.changecardlist.view.ValueChangeCardListExpandView
import com.example.yiyaoguan111.changecard.changecardlist.view.ValueChangeCardListView

class ValueCardItemListTypeFactory(
    val mContext: Context,
    private val checkEquity: (ValueChangeCardItemEntity) -> Unit,
    private val checkAgreement: (ValueChangeCardItemEntity) -> Unit,
    val expand: (ValueChangeCardListExpandData) -> Unit
) : ItemTypeFactory {

    /**
     * Works like onCreateViewHolder. Any id that matches neither layout, including an unknown one,
     * falls into the else branch and yields an expand view. The casts to
     * IBaseCustomView<IItemType> are unchecked.
     */
    override fun onCreateView(viewType: Int): IBaseCustomView<IItemType> {
        return when (viewType) {

            R.layout.empty_change_card_list -> {
                //类似一个适配器类似 onCreateViewHolder
                ValueChangeCardListEmptyView(mContext) as IBaseCustomView<IItemType>
            }

            R.layout.item_valuechange_card_list -> {
                //类似一个适配器类似 onCreateViewHolder
                ValueChangeCardListView(mContext, checkEquity, checkAgreement) as IBaseCustomView<IItemType>
            }
            else -> {
                //类似一个适配器类似 onCreateViewHolder
                ValueChangeCardListExpandView(mContext, expand) as IBaseCustomView<IItemType>
            }
        }
    }
}

/*
 * Renders an expand row for the change-card list. setDataToView casts the item to
 * ValueChangeCardListExpandData and hands it to the layout's data binding. Taps on both the text
 * and the icon then go to the expand callback supplied by the owner, each with the same bound
 * item.
 */
package com.example.yiyaoguan111.changecard.changecardlist.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.changecard.changecardlist.model.ValueChangeCardListExpandData
import com.example.yiyaoguan111.databinding.ItemValuechangeCardExpandBinding

class ValueChangeCardListExpandView(val mContext: Context, val expand: (ValueChangeCardListExpandData) -> Unit) :
    BaseCustomView<ItemValuechangeCardExpandBinding, IItemType>(mContext) {
    override fun init(context: Context) {
        super.init(context)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getLayoutId(): Int = R.layout.item_valuechange_card_expand

    override fun bindEmptyData() {
    }

    override fun setDataToView(data: IItemType, pos: Int) {
        // The unchecked cast throws ClassCastException if any other IItemType reaches this view,
        // so it may only be paired with expand data.
        val mData = data as ValueChangeCardListExpandData
        dataBinding.item = mData
        dataBinding.tvExpand.setOnClickListener {
            expand(mData)
        }
        dataBinding.ivExpand.setOnClickListener {
            expand(mData)
        }
    }

    override fun onRootClick(view: View) {
    }
}

/*
 * Supplies a list row that fills its parent in both directions with the empty_change_card_list
 * layout and ignores any item or click, so it works as a static placeholder.
 */
package com.example.yiyaoguan111.changecard.changecardlist.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.databinding.EmptyChangeCardListBinding

class ValueChangeCardListEmptyView(val mContext: Context) :
    BaseCustomView<EmptyChangeCardListBinding, IItemType>(mContext) {
    override fun init(context: Context) {
        super.init(context)
        // MATCH_PARENT height lets this single row take the whole list area instead of wrapping
        // its layout.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun getLayoutId(): Int = R.layout.empty_change_card_list
    override fun bindEmptyData() {
    }

    override fun setDataToView(data: IItemType, pos: Int) {
    }

    override fun onRootClick(view: View) {
    }
}

/*
 * Shows one current inquiry as a fixed-width card in a horizontal row and hands the bound entity
 * back through backInqury when the card is tapped. Any IItemType is accepted, but only a
 * CurrentInquryEntity is bound.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.databinding.ItemMultiCurrentInquryBinding
import com.example.yiyaoguan111.entity.CurrentInquryEntity
import com.example.yiyaoguan111.util.ActivityUtil

class ItemMultiCurrentInquryView(val mContext: Context, val backInqury: (CurrentInquryEntity)-> Unit) :
    BaseCustomView<ItemMultiCurrentInquryBinding, IItemType>(mContext) {

    override fun getLayoutId(): Int = R.layout.item_multi_current_inqury

    override fun init(context: Context) {
        super.init(context)
        // 117 dp is converted to pixels for the screen density, so the card width stays the same
        // across devices; the height fills the row.
        layoutParams = LinearLayout.LayoutParams(
            ActivityUtil.dip2px(context, 117f),
            LayoutParams.MATCH_PARENT
        )
    }

    override fun setDataToView(data: IItemType, pos: Int) {
        // Any other item type returns here, leaving whatever binding and listener the view already
        // had.
        if (data !is CurrentInquryEntity) return
        dataBinding.item = data
        // Taps are caught on rootContainer because onRootClick is empty. Each bind replaces the
        // listener, so it always passes the latest entity.
        dataBinding.rootContainer.setOnClickListener {
            backInqury(data)
        }
    }

    override fun bindEmptyData() {
    }

    override fun onRootClick(view: View) {
    }
}

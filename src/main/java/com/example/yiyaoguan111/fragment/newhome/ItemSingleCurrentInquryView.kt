/*
 * Shows a single current inquiry that fills its parent. When tvBackInqury is tapped, backInqury is
 * called with the bound entity. Items of any other IItemType are skipped.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.databinding.ItemSingleCurrentInquryBinding
import com.example.yiyaoguan111.entity.CurrentInquryEntity

class ItemSingleCurrentInquryView(val mContext: Context, val backInqury: (CurrentInquryEntity)-> Unit) :
    BaseCustomView<ItemSingleCurrentInquryBinding, IItemType>(mContext) {

    override fun getLayoutId(): Int = R.layout.item_single_current_inqury

    override fun init(context: Context) {
        super.init(context)
        // Both dimensions match the parent, so the item takes the whole of its LinearLayout slot.
        layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    override fun setDataToView(data: IItemType, pos: Int) {
        // A non-inquiry item leaves any earlier binding and listener in place.
        if (data !is CurrentInquryEntity) return
        dataBinding.item = data
        // Only tvBackInqury fires the callback. onRootClick is empty, so taps elsewhere on the
        // item do nothing here.
        dataBinding.tvBackInqury.setOnClickListener {
            backInqury(data)
        }
    }

    override fun bindEmptyData() {
    }

    override fun onRootClick(view: View) {
    }
}

/*
 * Shows one current-inquiry entry in a list and reports a tap on it to the caller. The base class
 * inflates item_two_current_inqury, and each bind puts a CurrentInquryEntity into the binding and
 * forwards taps to backInqury.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.databinding.ItemTwoCurrentInquryBinding
import com.example.yiyaoguan111.entity.CurrentInquryEntity

class ItemTwoCurrentInquryView(val mContext: Context, val backInqury: (entity: CurrentInquryEntity) -> Unit) :
    BaseCustomView<ItemTwoCurrentInquryBinding, IItemType>(
        mContext
    ) {
    override fun init(context: Context) {
        super.init(context)

        // Makes the row fill both the width and the height of its parent.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.layoutParams = layoutParams
    }

    override fun setDataToView(data: IItemType, pos: Int) {
        // Rows share the IItemType type, so any other item type is skipped and the earlier binding
        // and listener stay in place.
        if (data !is CurrentInquryEntity) return
        dataBinding.item = data
        // The listener is set again on each bind, so a reused view reports the entity it is
        // showing now.
        dataBinding.rootContainer.setOnClickListener { backInqury(data) }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_two_current_inqury
    }


    override fun bindEmptyData() {

    }

    override fun onRootClick(view: View) {

    }
}

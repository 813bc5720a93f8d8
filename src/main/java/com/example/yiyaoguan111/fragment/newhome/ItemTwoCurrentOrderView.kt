/*
 * Shows one current-order entry in a list and hands a tap on it to checkDetail. The base class
 * inflates item_two_current_order. setDataToView sets the binding's item and sets the click target
 * on the container view, not the root.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.databinding.ItemTwoCurrentOrderBinding
import com.example.yiyaoguan111.entity.CurrentOrderEntity

class ItemTwoCurrentOrderView(
    val mContext: Context,
    val checkDetail: (currentOrder: CurrentOrderEntity) -> Unit
) : BaseCustomView<ItemTwoCurrentOrderBinding, IItemType>(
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
        // Other IItemType rows are skipped, and the previous item and listener are left as they
        // were.
        if (data !is CurrentOrderEntity) return
        dataBinding.item = data
        // This listener is replaced on every bind, so it always passes the order that is bound
        // now.
        dataBinding.container.setOnClickListener { checkDetail(data) }

    }

    override fun getLayoutId(): Int {
        return R.layout.item_two_current_order
    }


    override fun bindEmptyData() {

    }

    override fun onRootClick(view: View) {

    }
}

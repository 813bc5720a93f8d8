/*
 * Shows one current order as a card sized to its content in a horizontal row and passes the bound
 * entity to checkDetail when the card is tapped. Only a CurrentOrderEntity is bound; any other
 * IItemType returns without touching the view.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.databinding.ItemMultiCurrentOrderBinding
import com.example.yiyaoguan111.entity.CurrentOrderEntity

class ItemMultiCurrentOrderView(val mContext: Context, val checkDetail: (CurrentOrderEntity)-> Unit) :
    BaseCustomView<ItemMultiCurrentOrderBinding, IItemType>(mContext) {

    override fun getLayoutId(): Int = R.layout.item_multi_current_order

    override fun init(context: Context) {
        super.init(context)
        // The width wraps the card content, unlike the fixed width of the inquiry card. The height
        // fills the row.
        layoutParams = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )
    }

    override fun setDataToView(data: IItemType, pos: Int) {
        if (data !is CurrentOrderEntity) return
        dataBinding.item = data
        // The container, not the root hook, triggers checkDetail. Each bind sets a new listener
        // holding the current entity.
        dataBinding.container.setOnClickListener {
            checkDetail(data)
        }
    }

    override fun bindEmptyData() {
    }

    override fun onRootClick(view: View) {
    }
}

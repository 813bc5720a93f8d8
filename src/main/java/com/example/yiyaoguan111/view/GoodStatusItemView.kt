/*
 * Row view that shows one string as the good's name in item_add_cart_status. It is full width with
 * wrapped height and has no root tap action.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemAddCartStatusBinding

class GoodStatusItemView(context: Context) :
    BaseCustomView<ItemAddCartStatusBinding, String>(context) {
    override fun init(context: Context) {
        super.init(context)
        // These are LinearLayout params, set after super.init, making the row full width with
        // wrapped height.
        layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * pos is unused; the text is written straight to the view rather than through a binding
     * variable.
     */
    override fun setDataToView(data: String, pos: Int) {
        dataBinding.tvGoodName.text = data
    }

    override fun getLayoutId(): Int = R.layout.item_add_cart_status

    override fun onRootClick(view: View) {
    }

    override fun bindEmptyData() {
        TODO("Not yet implemented")
    }
}

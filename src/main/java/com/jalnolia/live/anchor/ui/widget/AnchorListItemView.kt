/*
 * Shows one anchor list entry through data binding and hands the bound entry to the itemClick
 * callback given at construction when the item's root is clicked.
 */
package com.jalnolia.live.anchor.ui.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemAnchorListBinding
import com.example.yiyaoguan111.util.ActivityUtil
import com.jalnolia.live.anchor.bean.AnchorListItem

class AnchorListItemView(context: Context, val itemClick: (AnchorListItem) -> Unit) : BaseCustomView<ItemAnchorListBinding, AnchorListItem>(context) {
    override fun getLayoutId(): Int {
        return R.layout.item_anchor_list
    }
    override fun init(context: Context) {
        super.init(context)
        // Full width and content height, with 10dp start and bottom margins converted to pixels,
        // so stacked items are spaced apart.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.marginStart = ActivityUtil.dip2px(context, 10f)
        params.bottomMargin = ActivityUtil.dip2px(context, 10f)
        layoutParams = params
    }
    override fun bindEmptyData() {
        TODO("Not yet implemented")
    }
    override fun onRootClick(view: View) {
       // Passes the entry last given to setDataToView, so the click refers to whatever row this
       // view currently displays.
       itemClick.invoke(data!!)
    }
    override fun setDataToView(data: AnchorListItem, pos: Int) {
        dataBinding.item = data
    }
}

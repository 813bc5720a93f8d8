/*
 * List row for a TopNewsItem that fills the width, sizes to its content and binds the item through
 * data binding. When the row is clicked, it hands the bound item to onItemClick.
 */
package com.example.yiyaoguan111.topnews.ui.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemTopNewsBinding
import com.example.yiyaoguan111.topnews.bean.TopNewsItem

class TopNewsItemView(val mContext: Context, val onItemClick: (TopNewsItem) -> Unit) :
    BaseCustomView<ItemTopNewsBinding, TopNewsItem>(mContext) {

    override fun getLayoutId(): Int {
        return R.layout.item_top_news
    }

    override fun bindEmptyData() {

    }

    override fun init(context: Context) {
        super.init(context)
        // Assigned after super.init, so these params replace any the base class set.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setDataToView(item: TopNewsItem, pos: Int) {
        dataBinding.item = item
    }

    override fun onRootClick(view: View) {
        // data is null before the first bind, and a click at that point does nothing.
        data?.let {
            onItemClick.invoke(it)
        }
    }
}

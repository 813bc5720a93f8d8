/*
 * Shows one weekly video entry from a TopNewsItem through data binding and reports taps to the
 * caller. setDataToView stores the item in the binding, and a root click passes the item held in
 * data to the onItemClick callback given at construction.
 */
package com.example.yiyaoguan111.topnews.ui.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemWeekVideoBinding
import com.example.yiyaoguan111.topnews.bean.TopNewsItem

class WeekVideoItemView(
    val mContext: Context,
    val onItemClick: (topNewsItem: TopNewsItem) -> Unit
) :
    BaseCustomView<ItemWeekVideoBinding, TopNewsItem>(mContext) {

    override fun getLayoutId(): Int {
        return R.layout.item_week_video
    }

    override fun init(context: Context) {
        super.init(context)
        // The entry fills the width of its LinearLayout parent, and its height follows the
        // layout's content.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setDataToView(data: TopNewsItem, pos: Int) {
        dataBinding.item = data
    }

    override fun onRootClick(view: View) {
        // No callback happens while data is null.
        data?.let {
            onItemClick.invoke(it)
        }
    }

    override fun bindEmptyData() {

    }

}

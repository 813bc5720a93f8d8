/*
 * Renders one article row from a TopNewsItem through data binding and hands the bound item to the
 * caller's onItemClick callback when the row is tapped. The row fills the width of its
 * LinearLayout parent and wraps its height.
 */
package com.example.yiyaoguan111.healthone.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemHealthoneArticleBinding
import com.example.yiyaoguan111.topnews.bean.TopNewsItem

class HealthOneArticleItemView(
    val mContext: Context,
    val onItemClick: ((TopNewsItem) -> Unit)
) : BaseCustomView<ItemHealthoneArticleBinding, TopNewsItem>(mContext) {

    override fun init(context: Context) {
        super.init(context)
        this.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setDataToView(data: TopNewsItem, pos: Int) {
        dataBinding.item = data
    }

    override fun getLayoutId(): Int = R.layout.item_healthone_article

    override fun bindEmptyData() {
        TODO("Not yet implemented")
    }

    override fun onRootClick(view: View) {
        // The callback is skipped while data is null, so a tap on a row that holds no item does
        // nothing.
        data?.also {
            onItemClick(it)
        }
    }
}

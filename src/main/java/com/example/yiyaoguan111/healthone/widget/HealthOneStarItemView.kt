/*
 * Renders a TopNewsItem as a row through data binding and passes the bound item to the getCoupon
 * callback when the row is tapped. The row fills its parent's width and wraps its height.
 */
package com.example.yiyaoguan111.healthone.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemHealthoneStarBinding
import com.example.yiyaoguan111.topnews.bean.TopNewsItem

class HealthOneStarItemView(
    val mContext: Context, val getCoupon: ((TopNewsItem) -> Unit)
) : BaseCustomView<ItemHealthoneStarBinding, TopNewsItem>(mContext) {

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

    override fun getLayoutId(): Int = R.layout.item_healthone_star

    override fun bindEmptyData() {

    }

    /**
     * A null data skips the callback, so tapping a row that holds no item does nothing.
     * bindEmptyData also leaves the view untouched.
     */
    override fun onRootClick(view: View) {

        data?.also {
            getCoupon(it)
        }
    }
}

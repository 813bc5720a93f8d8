package com.jalnolia.live.audience.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemAudienceGoodBinding
import com.jalnolia.live.bean.LiveGoodItem

/**
 * Row view for one live good in the audience's good list; a tap on the row or on the buy button
 * opens the good.
 */
class AudienceGoodItemView constructor(
    context: Context,
    val itemClick: (LiveGoodItem) -> Unit
) : BaseCustomView<ItemAudienceGoodBinding, LiveGoodItem>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_audience_good
    }

    override fun init(context: Context) {
        super.init(context)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bindEmptyData() {

    }

    override fun onRootClick(view: View) {
        data?.let { itemClick.invoke(it) }
    }

    override fun setDataToView(data: LiveGoodItem, pos: Int) {
        dataBinding.item = data
        dataBinding.ivBuy.setOnClickListener {
            itemClick.invoke(data)
        }
    }
}

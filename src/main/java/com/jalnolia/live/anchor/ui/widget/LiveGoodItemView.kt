/*
 * Shows one live-stream product through data binding and routes three kinds of taps to caller
 * callbacks: a root click passes the item alone, while taps on the more icon and the push-good
 * text also pass the item's position.
 */
package com.jalnolia.live.anchor.ui.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemLiveGoodBinding
import com.jalnolia.live.bean.LiveGoodItem

class LiveGoodItemView constructor(
    context: Context,
    val clickMore: (LiveGoodItem, pos: Int) -> Unit,
    val pushGood: (LiveGoodItem, pos: Int) -> Unit,
    val itemClick: (LiveGoodItem) -> Unit
) : BaseCustomView<ItemLiveGoodBinding, LiveGoodItem>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_live_good
    }

    override fun init(context: Context) {
        super.init(context)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams = params
    }

    override fun bindEmptyData() {

    }

    override fun onRootClick(view: View) {
        // Does nothing when no item has been bound yet.
        data?. let { itemClick.invoke(it) }
    }

    override fun setDataToView(data: LiveGoodItem, pos: Int) {
        dataBinding.item = data
        // Listeners are set again on each bind so their closures hold the current item and
        // position, not those from an earlier bind of this view.
        dataBinding.ivMore.setOnClickListener {
            clickMore.invoke(data, pos)
        }
        dataBinding.tvPushGood.setOnClickListener {
            pushGood.invoke(data, pos)
        }
    }
}

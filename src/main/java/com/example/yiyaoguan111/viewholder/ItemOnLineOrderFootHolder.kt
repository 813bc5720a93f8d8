/*
 * Binds the footer row of an online order: it shows or hides an ellipsis marker based on the
 * order's total item count, writes a summary label with that count, and makes the whole row open
 * the order detail page inside WEBActivity.
 */
package com.example.yiyaoguan111.viewholder

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.entity.OnLineOrderFootEntity

class ItemOnLineOrderFootHolder(itemView: View) : BetterViewHolder<OnLineOrderFootEntity>(itemView) {
    private val tv_ellipsize=itemView.findViewById<TextView>(R.id.tv_ellipsize)
    private val tv_good_counts=itemView.findViewById<TextView>(R.id.tv_good_counts)
    override fun bindItem(t: OnLineOrderFootEntity, pos: Int, adapter: RecyBaseAdapter<*>?) {
        // The ellipsis is visible only when the count is above three, so a count of 4 shows it and
        // 3 hides it. totalCount is converted with toInt(), so it must hold a whole number.
        tv_ellipsize.visibility=if(t.totalCount.toInt()>3) View.VISIBLE else View.GONE
        tv_good_counts.text="共"+t.totalCount+"件商品·查看详情"
        itemView.setOnClickListener {
            // The cast needs itemView to be inflated with an Activity context. t.entity is written
            // as its plain string form into the params part of the URL.
            WEBActivity.upActivity(itemView.context as Activity,"订单详情","https://router.pharmacy.example/static/customer/html5/offlineorder/index.html#/pages/orderDetail/index?params=${t.entity}")
        }
    }
}

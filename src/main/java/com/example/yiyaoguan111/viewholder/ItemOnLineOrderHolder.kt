/*
 * Binds one goods line of an online order, showing name, price with a currency sign, and quantity.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View
import android.widget.TextView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.entity.OnLineOrderDetailItemEntity

class ItemOnLineOrderHolder(itemView: View) : BetterViewHolder<OnLineOrderDetailItemEntity>(itemView) {
    private val tv_good_name=itemView.findViewById<TextView>(R.id.tv_good_name)
    private val tv_good_price=itemView.findViewById<TextView>(R.id.tv_good_price)
    private val tv_good_count=itemView.findViewById<TextView>(R.id.tv_good_count)
    override fun bindItem(t: OnLineOrderDetailItemEntity, pos: Int, adapter: RecyBaseAdapter<*>?) {
        tv_good_name.text=t.warename
        tv_good_price.text="¥"+t.amount
        // wareqty is parsed as a double and then truncated, so "2.0" shows as X2 and "2.9" shows
        // as X2, not X3.
        tv_good_count.text="X"+t.wareqty.toDouble().toInt()
    }
}

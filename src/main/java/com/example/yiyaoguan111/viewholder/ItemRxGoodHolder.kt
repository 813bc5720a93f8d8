/*
 * Binds one prescription goods line, showing name, specification and count as plain text with no
 * formatting.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View
import android.widget.TextView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.entity.RxGoodsItemEntity

class ItemRxGoodHolder(itemView: View) : BetterViewHolder<RxGoodsItemEntity>(itemView) {
    private val tv_name=itemView.findViewById<TextView>(R.id.tv_name)
    private val tv_count=itemView.findViewById<TextView>(R.id.tv_count)
    private val tv_spec=itemView.findViewById<TextView>(R.id.tv_spec)
    override fun bindItem(t: RxGoodsItemEntity, pos: Int, adapter: RecyBaseAdapter<*>?) {
        tv_spec.text=t.goodsSpec
        // goodsCount is joined as-is after "X", with no parsing or rounding, unlike the online
        // order line holder.
        tv_count.text="X"+t.goodsCount
        tv_name.text=t.goodsName
    }
}

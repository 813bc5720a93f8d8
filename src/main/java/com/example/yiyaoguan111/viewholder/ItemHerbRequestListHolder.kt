/*
 * Binds a herbal request record. bindItem fills in the creation time, request number, dose count,
 * total price and a one-line goods summary. It shows the inquiry button only when remoteBtnFlag is
 * "1". Clicks on that button pass the position and the entity to the listener.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View
import android.widget.TextView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.entity.HerbRequestGood
import com.example.yiyaoguan111.entity.HerbRequestList

class ItemHerbRequestListHolder(itemView: View, val itemClickListener: ListTypeFactory.OnViewClickListener) :
    BetterViewHolder<HerbRequestList>(itemView) {

    private val tv_create_time: TextView
    private val tv_herb_no: TextView
    private val tv_good_detail: TextView
    private val tv_vice_num: TextView
    private val tv_total_price: TextView
    private val tv_inquiry: TextView

    override fun bindItem(t: HerbRequestList?, pos: Int, adapter: RecyBaseAdapter<*>?) {
        t?.apply {
            tv_create_time.text = createTime
            tv_herb_no.text = "需求单号:"+herbNo
            tv_vice_num.text = "X"+viceNum
            tv_total_price.text = "总价 ¥"+totalPrice
            tv_good_detail.text = getGoodDetail(goodsList)
            // Any value other than "1" hides the inquiry button.
            tv_inquiry.visibility = if (remoteBtnFlag.equals("1")) View.VISIBLE else View.GONE
        }
        // This listener is set outside the apply block, so it is reassigned on every bind and
        // always refers to this bind's t and pos.
        tv_inquiry.setOnClickListener {
            itemClickListener.onViewClick(it, pos, t)
        }
    }

    init {
        tv_create_time = itemView.findViewById(R.id.tv_create_time)
        tv_herb_no = itemView.findViewById(R.id.tv_herb_no)
        tv_good_detail = itemView.findViewById(R.id.tv_good_detail)
        tv_vice_num = itemView.findViewById(R.id.tv_vice_num)
        tv_total_price = itemView.findViewById(R.id.tv_total_price)
        tv_inquiry = itemView.findViewById(R.id.tv_inquiry)
    }

    /**
     * Unlike the cart holder's list, goods are joined on one line with no numbering. Each good
     * adds its name, a space, the count, the unit and a trailing space. For example, two goods
     * give "A 10g B 5g " with a space at the end.
     */
    private fun getGoodDetail(list: ArrayList<HerbRequestGood>): String {
        val builder = StringBuilder()
        for (bean in list) {
            builder.append(bean.goodsName)
            builder.append(" ")
            builder.append(bean.count)
            builder.append(bean.minUnit)
            builder.append(" ")
        }
        return builder.toString()
    }
}

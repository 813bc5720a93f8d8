/*
 * Shows one herbal-medicine cart entry. It displays a title numbered from the position, the dose
 * count, a numbered goods list built by getGoodDetail, and a prescription status derived from
 * remoteId.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View
import android.widget.TextView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.entity.HerbCartGood
import com.example.yiyaoguan111.entity.HerbCartInfo

class ItemHerbCartListHolder(itemView: View) : BetterViewHolder<HerbCartInfo>(itemView) {
    private val tv_title: TextView = itemView.findViewById(R.id.tv_title)
    private val tv_vice_num: TextView = itemView.findViewById(R.id.tv_vice_num)
    private val tv_good_detail: TextView = itemView.findViewById(R.id.tv_good_detail)
    private val tv_prescription_status: TextView =
        itemView.findViewById(R.id.tv_prescription_status)

    override fun bindItem(t: HerbCartInfo?, pos: Int, adapter: RecyBaseAdapter<*>?) {
        t?.apply {
            // pos is zero-based, so position 0 shows "中药1".
            tv_title.text = "中药" + (pos + 1)
            tv_vice_num.text = "X" + dose
            tv_good_detail.text = getGoodDetail(goodsList)
            // remoteId is read as a string. Empty gives "待开方", a positive number gives "已开方", a
            // negative number gives "拒绝开方", and "0" falls through to empty text. For example, "-3"
            // gives "拒绝开方".
            tv_prescription_status.text = when {
                remoteId!!.isEmpty() -> "待开方"
                remoteId!!.toInt() > 0 -> "已开方"
                remoteId!!.toInt() < 0 -> "拒绝开方"
                else -> ""
            }
        }
    }

    /**
     * Builds one line per good in the form index、name, space, quantity, unit, and ends each line
     * with a newline. An empty list yields an empty string.
     */
    private fun getGoodDetail(list: ArrayList<HerbCartGood>): String {
        val builder = StringBuilder()
        for ((count, bean) in list.withIndex()) {
            builder.append((count + 1).toString() + "、")
            builder.append(bean.goodsName)
            builder.append(" ")
            builder.append(bean.quantity)
            builder.append(bean.minUnit)
            builder.append("\n")
        }
        return builder.toString()
    }

}

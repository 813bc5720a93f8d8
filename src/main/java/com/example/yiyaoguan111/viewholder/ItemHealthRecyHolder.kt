/*
 * Binds a health-plan entry. The init block casts the image and title views. bindItem then sets
 * the image from the entity's redId resource and the title text. It also sets a row click that
 * passes the position and the entity to the listener. A null entity leaves the row unchanged.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.entity.HealthPlanListEntity

class ItemHealthRecyHolder(itemView: View, val mOnViewClickListener: ListTypeFactory.OnViewClickListener) :
    BetterViewHolder<HealthPlanListEntity>(itemView) {
    private val iv: ImageView
    private val tv: TextView

    override fun bindItem(t: HealthPlanListEntity?, pos: Int, adapter: RecyBaseAdapter<*>?) {
        if (t!= null){
            iv.setImageResource(t.redId)
            tv.text = t.title
            itemView.setOnClickListener { v ->
                mOnViewClickListener.onViewClick(v, pos, t)
            }
        }
    }

    init {
        iv = itemView.findViewById<View>(R.id.iv) as ImageView
        tv = itemView.findViewById<View>(R.id.tv_title) as TextView
    }
}

/*
 * Binds a hot-plan category to its row. The item's img_url is loaded into the category image
 * through GlideLoadUtils, its img_link value is shown as the title, and taps on the image go to
 * the optional listener with the row position and item.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.entity.HotPlanCategory
import com.example.yiyaoguan111.util.GlideLoadUtils

class ItemHotPlanCategoryHolder(
    itemView: View,
    private val mOnViewClickListener: ListTypeFactory.OnViewClickListener?
) : BetterViewHolder<HotPlanCategory>(itemView) {
    private var iv_category: ImageView = itemView.findViewById(R.id.iv_category)
    private var tv_title: TextView = itemView.findViewById(R.id.tv_title)

    override fun bindItem(hotPlanCategory: HotPlanCategory?, pos: Int, adapter: RecyBaseAdapter<*>?) {
        GlideLoadUtils.getInstance()
            .glideLoad(iv_category.context, hotPlanCategory?.img_url,
                iv_category, -1)
        tv_title.text =hotPlanCategory?.img_link
        // The listener is set again on each bind, so a recycled row reports its current pos and
        // item rather than those of an earlier bind.
        iv_category.setOnClickListener { view: View? ->
            mOnViewClickListener?.onViewClick(view, pos, hotPlanCategory)
        }
    }
}

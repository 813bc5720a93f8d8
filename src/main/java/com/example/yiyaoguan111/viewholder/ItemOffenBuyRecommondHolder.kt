/*
 * Supplies the holder for the OffenBuyRecommendTitle row; its bindItem writes no data, so the
 * title row shows the inflated layout unchanged.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View

import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.fragment.offen_buy.OffenBuyRecommendTitle

class ItemOffenBuyRecommondHolder( itemView: View) : BetterViewHolder<OffenBuyRecommendTitle>(itemView) {
    override fun bindItem(t: OffenBuyRecommendTitle, pos: Int, adapter: RecyBaseAdapter<*>?) {
    }
}

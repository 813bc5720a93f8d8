/*
 * Supplies the holder for MoreGoodTipEntity rows; bindItem writes nothing into the view, so the
 * row shows its inflated layout as is.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View

import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.entity.MoreGoodTipEntity

class ItemMoreGoodTipHolder( itemView: View) : BetterViewHolder<MoreGoodTipEntity>(itemView) {

    override fun bindItem(t: MoreGoodTipEntity?, pos: Int, adapter: RecyBaseAdapter<*>) {

    }

}

/*
 * Shows a single warm-tip image by loading the item's imgUrl into one ImageView through
 * GlideLoadUtils.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View
import android.widget.ImageView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.entity.RxWarmTip
import com.example.yiyaoguan111.util.GlideLoadUtils

class ItemRxWarmTipHolder(itemView: View) : BetterViewHolder<RxWarmTip?>(itemView) {

    private val ivRxWarm: ImageView = itemView.findViewById(R.id.iv_rx_warm)

    override fun bindItem(data: RxWarmTip?, pos: Int, adapter: RecyBaseAdapter<*>?) {
        // A null item still triggers the load, with a null URL.
        GlideLoadUtils.getInstance().glideLoad(itemView.context, data?.imgUrl, ivRxWarm, -1)
    }
}

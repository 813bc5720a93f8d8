/*
 * Binds a hot-plan tile. The init block caches the tag, image and mask views. bindItem loads the
 * entity's hot mark into the tag and shows the product image, with a mask chosen by whether rxFlag
 * is "1". It also forwards taps on the whole row to the optional listener, together with the
 * position and the entity.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View
import android.widget.ImageView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.entity.HotPlanItemEntity
import com.example.yiyaoguan111.util.GlideLoadUtils
import com.example.yiyaoguan111.util.showGoodImage

class HotPlanItemHolder(itemView: View, private val mOnViewClickListener: ListTypeFactory.OnViewClickListener?) :
    BetterViewHolder<HotPlanItemEntity>(itemView) {
    private val iv_tag: ImageView?
    private val iv_hot_plan: ImageView
    private val iv_rx_mask: ImageView
    override fun bindItem(
        hotPlanItemEntity: HotPlanItemEntity?,
        pos: Int,
        adapter: RecyBaseAdapter<*>?
    ) {
        if (hotPlanItemEntity != null) {
            GlideLoadUtils.getInstance().glideLoad(itemView.context, hotPlanItemEntity.hotMark, iv_tag, -1)
            //显示商品图片
            showGoodImage(false, "1" == hotPlanItemEntity.rxFlag, hotPlanItemEntity.imageUrl, iv_hot_plan, iv_rx_mask)
            // The lambda captures this bind's pos. If the listener is null, the tap does nothing.
            // If the entity is null, the earlier click listener stays in place.
            itemView.setOnClickListener {
                mOnViewClickListener?.onViewClick(
                    itemView,
                    pos,
                    hotPlanItemEntity
                )
            }
        }
    }

    init {
        iv_tag = itemView.findViewById(R.id.iv_tag)
        iv_hot_plan = itemView.findViewById(R.id.iv_hot_plan)
        iv_rx_mask = itemView.findViewById(R.id.iv_rx_mask)
    }
}

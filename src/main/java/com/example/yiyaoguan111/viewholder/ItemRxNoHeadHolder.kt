/*
 * Shows a prescription's expiry countdown in a row without a header, setting a CountDownTimeView's
 * limit from the item's expire_time.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.entity.OrderEditionTwoEntity
import com.example.yiyaoguan111.util.DateUtil
import com.example.yiyaoguan111.view.CountDownTimeView

class ItemRxNoHeadHolder(itemView: View): BetterViewHolder<OrderEditionTwoEntity.Prescription?>(itemView) {

    private val count_down: CountDownTimeView = itemView.findViewById(R.id.count_down)

    /**
     * Clears the timer when the row is recycled, before the view can be rebound to another
     * prescription.
     */
    override fun onViewRecycled() {
        count_down.clearTimer()
    }

    override fun bindItem(data: OrderEditionTwoEntity.Prescription?, pos: Int, adapter: RecyBaseAdapter<*>?) {
        // Null data sets nothing, so the view keeps whatever state it already had.
        data?.let {
            count_down.setTimeLimit(DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss", data.expire_time))
        }
    }
}

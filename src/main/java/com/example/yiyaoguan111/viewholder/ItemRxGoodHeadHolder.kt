/*
 * Binds the status header of a prescription order. A remoteStatus of "1" shows the
 * unused-prescription look and starts a countdown to the expiry time. Any other status shows the
 * consulting look, stops the countdown and hides it.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.entity.RxGoodHead
import com.example.yiyaoguan111.util.DateUtil
import com.example.yiyaoguan111.view.CountDownTimeView

class ItemRxGoodHeadHolder(itemView: View): BetterViewHolder<RxGoodHead>(itemView) {
    val view_bak=itemView.findViewById<View>(R.id.view_bak)
    val tv_status=itemView.findViewById<TextView>(R.id.tv_status)
    val rx_count_down=itemView.findViewById<CountDownTimeView>(R.id.rx_count_down)

    override fun bindItem(t: RxGoodHead, pos: Int, adapter: RecyBaseAdapter<*>?) {
        if(t.remoteStatus=="1"){
            view_bak.setBackgroundResource(R.drawable.ic_unuse_prescription)
            tv_status.text="未使用处方"
            tv_status.setTextColor(ContextCompat.getColor(itemView.context,R.color.goods_p_color))
            // remoteExpireTime must match "yyyy-MM-dd HH:mm:ss" for DateUtil.getTimeLong to parse
            // it; the result becomes the countdown's limit.
            val overTime=DateUtil.getTimeLong("yyyy-MM-dd HH:mm:ss",t.remoteExpireTime)
            rx_count_down.setTimeLimit(overTime)
        }else{
            view_bak.setBackgroundResource(R.drawable.ic_inqurying)
            tv_status.text="正在问诊开方"
            tv_status.setTextColor(ContextCompat.getColor(itemView.context,R.color.new_new_blue))
            // The timer is cleared before hiding, so a recycled holder does not keep counting for
            // a previous row.
            rx_count_down.clearTimer()
            rx_count_down.setVisibility(View.GONE)
        }
    }
}

/*
 * Fills one plan row of a list from an AllPlanItemEntity. The init block looks up the child views
 * once, and bindItem then writes the entity's names, sale count, O2O/B2C flags, prescription badge
 * and main image into those cached views. The holder keeps only view references, so each bindItem
 * call must set every property that differs between items. A null entity leaves the views as they
 * were.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.entity.AllPlanItemEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.showGoodImage
import com.example.yiyaoguan111.view.GoodFlagView
import com.jalnolia.live.utils.StringUtils

class AllPlanListHolder(itemView: View) :BetterViewHolder<AllPlanItemEntity>(itemView) {
    private val goods_img_icon: ImageView
    private val goods_pinpai_name: TextView
    private val ll_flag: GoodFlagView
    private val goods_info_tv: TextView
    private val tv_sale: TextView
    private val goods_spec: TextView
    private val ll_price: LinearLayout
    private val ll_store: LinearLayout
    private val tv_rx: TextView
    private val iv_rx_mask: ImageView
    override fun bindItem(t: AllPlanItemEntity?, pos: Int, adapter: RecyBaseAdapter<*>?) {
        t?.apply {
            // The price block is hidden for every item, whatever the entity holds.
            ll_price.visibility = View.GONE
            // isO2O is compared with the string "1". Any other value shows the store block as
            // hidden and selects the B2C flag below.
            ll_store.visibility = if ("1" == isO2O) View.VISIBLE else View.GONE
            goods_pinpai_name.text = planName
            goods_info_tv.text = goodsName
            tv_sale.text = java.lang.String.format("月售%s",StringUtils.getDisplaySale(virtualSales))
            if ("1" == isO2O) {
                ll_flag.displayO2OFlag()
            } else {
                ll_flag.displayB2CFlag()
            }
            ll_flag.displayCommonPlanFlag(goods_pinpai_name, true)
            // displayRxFlag is passed false. The prescription state is shown through tv_rx and the
            // image mask below instead.
            ll_flag.displayRxFlag(false)
            ll_store.setOnClickListener { v: View  ->
                ActivityUtil.showToast(v.context, "进入门店")
            }
            //显示处方类型
            val isRx = "1" == rxFlag
            // A single boolean from rxFlag == "1" drives the visibility, text, background and
            // image mask, so these four stay consistent with one another.
            tv_rx.visibility = if (isRx) View.VISIBLE else View.GONE
            tv_rx.text = tv_rx.context.getString(if (isRx) R.string.plan_ethical_drug else R.string.otc)
            //处方药样式
            tv_rx.setBackgroundResource(if (isRx) R.drawable.shape_75e5ba_2fc9ca_lt_rb_8r else R.drawable.shape_ff921f_fd2ab4_lt_rb_8r)
            //商品主图设置
            showGoodImage(false, isRx, planImg, goods_img_icon, iv_rx_mask)
        }
    }

    init {
        goods_img_icon = itemView.findViewById(R.id.goods_img_icon)
        goods_pinpai_name = itemView.findViewById(R.id.goods_pinpai_name)
        ll_flag = itemView.findViewById(R.id.ll_flag)
        goods_info_tv = itemView.findViewById(R.id.goods_info_tv)
        tv_sale = itemView.findViewById(R.id.tv_sale)
        goods_spec = itemView.findViewById(R.id.goods_spec)
        ll_price = itemView.findViewById(R.id.ll_price)
        ll_store = itemView.findViewById(R.id.ll_store)
        tv_rx = itemView.findViewById(R.id.tv_rx)
        iv_rx_mask = itemView.findViewById(R.id.iv_rx_mask)
    }
}

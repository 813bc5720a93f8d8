/*
 * Fills one OffenBuyData product row with a plan flag, selling-point and spec lines, a
 * prescription label and image mask, and a name that may be led by a rounded badge. It also shows
 * a price whose whole part is drawn larger than its decimals. The item's isPrescription value
 * drives both the label and the image mask. Tapping the add-to-cart icon reports the row to the
 * optional listener.
 */
package com.example.yiyaoguan111.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.fragment.offen_buy.OffenBuyData
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.setContent
import com.example.yiyaoguan111.util.showGoodImage
import com.example.yiyaoguan111.view.RoundedBackgroundSpan

class ItemOffenBuyGoodHolder(itemView: View, private val mOnViewClickListener: ListTypeFactory.OnViewClickListener?)
    : BetterViewHolder<OffenBuyData>(itemView) {
    private val iv_plan_flag = itemView.findViewById<ImageView>(R.id.iv_plan_flag)
    private val tv_spec = itemView.findViewById<TextView>(R.id.tv_spec)
    private val tv_func = itemView.findViewById<TextView>(R.id.tv_func)
    private val iv_good = itemView.findViewById<ImageView>(R.id.iv_good)
    private val rx_good_mask = itemView.findViewById<ImageView>(R.id.rx_good_mask)
    private val tv_good_name = itemView.findViewById<TextView>(R.id.tv_good_name)
    private val tv_price = itemView.findViewById<TextView>(R.id.tv_price)
    private val group_stock = itemView.findViewById<Group>(R.id.group_stock)
    private val tv_rx = itemView.findViewById<TextView>(R.id.tv_rx)
    private val addcart = itemView.findViewById<ImageView>(R.id.addcart)
    override fun bindItem(item: OffenBuyData, pos: Int, adapter: RecyBaseAdapter<*>?) {
        // isPrescription values "1" and "2" select the two prescription kinds; any other value
        // leaves both flags false.
        val supportEprescription = "1" == item.isPrescription
        val supportOprescription = "2" == item.isPrescription
        iv_plan_flag.visibility = if ("1" == item.isPlan) View.VISIBLE else View.GONE
        // Null or empty texts are both hidden and cleared, so a recycled row does not keep the
        // previous item's text.
        if (item.mainTitle == null || item.mainTitle.isEmpty()) {
            tv_func.visibility = View.GONE
            tv_func.text = ""
        } else {
            tv_func.visibility = View.VISIBLE
            tv_func.text = item.mainTitle
        }
        if (item.productSpec.isEmpty()) {
            tv_spec.visibility = View.GONE
            tv_spec.text = ""
        } else {
            tv_spec.visibility = View.VISIBLE
            tv_spec.text = item.productSpec
        }

        tv_rx.setContent(supportEprescription, supportOprescription, false)


        group_stock.visibility = View.GONE

        // relative image paths are resolved against the image host
        val url = if (item.productImg.contains("http")) {
            item.productImg
        } else "https://img.zdfei.com/" + item.productImg

        // Note the argument order: the "2" flag goes first and the "1" flag second.
        showGoodImage(supportOprescription, supportEprescription, url, iv_good, rx_good_mask)

        val sp = SpannableStringBuilder()
        // The badge text is appended and spanned before the name, so the span covers only the
        // badge. Its sizes and paddings are converted from dp/sp to pixels for the device.
        if ("1"==item.isOnlineExclusivePrice){
            sp.append("线上专享")
            sp.setSpan(
                RoundedBackgroundSpan(
                    ContextCompat.getColor(tv_price.context, R.color.white),
                    ContextCompat.getColor(tv_price.context, R.color.goods_p_color),
                    ActivityUtil.dip2px(tv_price.context, 4f).toFloat(),
                    ActivityUtil.sp2px(tv_price.context, 10f).toFloat(),
                    tv_good_name.textSize,
                    intArrayOf(
                        ActivityUtil.dip2px(tv_price.context, 5f),
                        0,
                        ActivityUtil.dip2px(tv_price.context, 5f),
                        0
                    ),
                    intArrayOf(0, 0,  ActivityUtil.dip2px(tv_price.context, 5f), 0)
                ), 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        sp.append(item.productName)
        tv_good_name.text = sp
        setPrice(item, tv_price)

        // The click reports the product image view, not the add-to-cart icon, together with pos
        // and item.
        addcart.setOnClickListener {
            mOnViewClickListener?.onViewClick(iv_good, pos, item)
        }

    }


    /**
     * Splits the price at its first dot. For example, "12" becomes "¥12.0" with the dot at index
     * 3, so "¥12" gets the 18dp-based size and ".0" the 12dp-based size; "9.90" stays "¥9.90". A
     * null price returns early and leaves the previous row's price text in place.
     */
    private fun setPrice(item: OffenBuyData, tv_price: TextView) {
        if (item.productPrice == null) return
        val sp = SpannableStringBuilder()
        val tmpStr =
            "¥" + (if (item.productPrice.contains(".")) item.productPrice else item.productPrice + ".0")
        val index = tmpStr.indexOf(".")
        sp.append(tmpStr)
        sp.setSpan(
            AbsoluteSizeSpan(ActivityUtil.dip2px(tv_price.context, 18f)),
            0,
            index,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            AbsoluteSizeSpan(ActivityUtil.dip2px(tv_price.context, 12f)),
            index,
            sp.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_price.text = sp
    }
}

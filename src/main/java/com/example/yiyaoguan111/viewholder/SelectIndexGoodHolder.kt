/*
 * Binds one SelectIndexGood product into a list card: it sets the prescription or instrument
 * label, shows the stock group for sold-out items and loads the image through showGoodImage. It
 * then builds the name text with an optional promotion badge and formats the price so the integer
 * part is larger than the decimals. The add-cart button runs a login check before reporting the
 * click to the shared OnViewClickListener. A null item leaves every view as it was.
 */
package com.example.yiyaoguan111.viewholder

import android.content.Intent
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
import com.example.yiyaoguan111.entity.SelectIndexGood
import com.example.yiyaoguan111.login.login_proxy.LoginUtilsActivity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.isInstrument
import com.example.yiyaoguan111.util.isRx
import com.example.yiyaoguan111.util.setContent
import com.example.yiyaoguan111.util.showGoodImage
import com.example.yiyaoguan111.view.RoundedBackgroundSpan

class SelectIndexGoodHolder(
    itemView: View,
    private val mOnViewClickListener: ListTypeFactory.OnViewClickListener?
) : BetterViewHolder<SelectIndexGood>(itemView) {
    /**
     * Left public, and passed as the clicked view when add-cart is reported, in place of the
     * button itself.
     */
    val iv_good = itemView.findViewById<ImageView>(R.id.iv_good)
    private val rx_good_mask = itemView.findViewById<ImageView>(R.id.rx_good_mask)

    private val tv_good_name = itemView.findViewById<TextView>(R.id.tv_good_name)
    private val tv_price = itemView.findViewById<TextView>(R.id.tv_price)
    private val group_stock = itemView.findViewById<Group>(R.id.group_stock)
    private val tv_rx = itemView.findViewById<TextView>(R.id.tv_rx)
    private val addcart = itemView.findViewById<ImageView>(R.id.addcart)

    override fun bindItem(t: SelectIndexGood?, pos: Int, adapter: RecyBaseAdapter<*>?) {
        itemView.tag = pos.toString()
        if (t != null) {
            val isRx = t.type.isRx()
            val isYqzb = t.type.isInstrument()
            tv_rx.setContent(isRx, isYqzb, false)
            // The group shows only when stock is exactly the string "0". Any other value,
            // including an empty string, hides it.
            group_stock.visibility = if (t.stock == "0") View.VISIBLE else View.GONE
            itemView.contentDescription = t.category_name
            // Built by appending abbreviation_picture to a fixed host prefix, with no check for a
            // missing name.
            val comPath = "https://img.shop.example/${t.abbreviation_picture}"
            showGoodImage(isYqzb, isRx, comPath, iv_good, rx_good_mask)
            val ssb = SpannableStringBuilder()
            //促销价标志为 1 时，在名称前显示“线上专享”标签
            if("1"==t.isPromPrice){
                ssb.append("线上专享")
                // The span covers only the badge text, from 0 to its current length.
                // EXCLUSIVE_EXCLUSIVE keeps the name appended next from taking the badge style.
                ssb.setSpan(
                    RoundedBackgroundSpan(ContextCompat.getColor(tv_price.context,R.color.white),
                        ContextCompat.getColor(tv_price.context,R.color.goods_p_color),
                        ActivityUtil.dip2px(tv_price.context,4f).toFloat(), ActivityUtil.sp2px(tv_price.context,10f).toFloat(), tv_good_name.textSize,
                        intArrayOf(ActivityUtil.dip2px(tv_price.context,5f), 0,ActivityUtil.dip2px(tv_price.context,5f), 0) ,
                        intArrayOf(0, 0, ActivityUtil.dip2px(tv_price.context,5f), 0) ),
                    0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }


            // Appended after the badge so the name follows it. Without a promotion the builder
            // holds only the name.
            ssb.append(t.short_name)
            tv_good_name.setText(ssb)

            setPrice(t,tv_price)

            // Replaced on every bind, so the click uses this bind's pos and item rather than those
            // of a recycled row.
            addcart.setOnClickListener {
                LoginUtilsActivity.checkLogin(it.context, object : LoginUtilsActivity.LoginCallBack {
                    override fun onLogin(intent: Intent?) {
                        // Runs only after login succeeds. unLogin ignores the click.
                        mOnViewClickListener?.onViewClick(iv_good, pos, t)
                    }

                    override fun unLogin() {}
                }, null)
            }

        }

    }

    /**
     * Adds ".0" to prices without a dot, so a dot always exists. For "12.5" the text is "¥12.5"
     * and end is 3: "¥12" is drawn at 18dp and ".5" at 12dp. For "12" the text is "¥12.0".
     */
    private fun setPrice(currentItem:SelectIndexGood,tv_price: TextView) {
        val builder = SpannableStringBuilder()
        val originalText =  if (currentItem.price.contains(".")){
            "¥${currentItem.price}"
        }else{"¥${currentItem.price}.0"}
        //整数部分 18dp，小数部分 12dp
        val end = originalText.indexOf(".")
        // append returns the same builder, so both setSpan calls mark one text. dip2px is needed
        // because this AbsoluteSizeSpan size is in pixels.
        val text = builder.append(originalText)
        text.setSpan(AbsoluteSizeSpan(ActivityUtil.dip2px(tv_price.context, 18f)), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(AbsoluteSizeSpan(ActivityUtil.dip2px(tv_price.context, 12f)), end, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tv_price.setText(builder)

    }
}

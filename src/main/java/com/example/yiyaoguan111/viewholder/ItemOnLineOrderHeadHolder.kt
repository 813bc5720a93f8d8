/*
 * Binds the header row of an online order: store name, time, store logo and total price. When
 * there is no image URL, the logo falls back to a bundled drawable. The price is drawn with a
 * smaller currency sign than the amount. Every visual property is reset on each bind, because
 * recycled holders would otherwise keep the previous row's values.
 */
package com.example.yiyaoguan111.viewholder

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.entity.OnLineOrderItemEntity
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.GlideLoadUtils

class ItemOnLineOrderHeadHolder(itemView: View) : BetterViewHolder<OnLineOrderItemEntity>(itemView) {
    private val tv_store_name=itemView.findViewById<TextView>(R.id.tv_store_name)
    private val tv_time=itemView.findViewById<TextView>(R.id.tv_time)
    private val iv_store=itemView.findViewById<ImageView>(R.id.iv_store)
    private val tv_total_price=itemView.findViewById<TextView>(R.id.tv_total_price)
    override fun bindItem(t: OnLineOrderItemEntity, pos: Int, adapter: RecyBaseAdapter<*>?) {
        tv_store_name.text=t.busname
        tv_time.text=t.finaltime
        // A null or empty imageUrl takes the else branch. The scale type is set in both branches
        // so that a recycled view does not keep the scale type of its last row.
        if(t.imageUrl!=null && t.imageUrl.isNotEmpty()){
            iv_store.scaleType=ImageView.ScaleType.CENTER_CROP
            // The URL first goes through ActivityUtil.getPrefixDomain, and ic_store_logo is passed
            // along with it. The cast to Activity needs the row's context to be an Activity.
            GlideLoadUtils.getInstance().glideLoad(
                tv_time.context as Activity,
                ActivityUtil.getPrefixDomain(t.imageUrl),iv_store,
                R.drawable.ic_store_logo)
        }else{
            // CENTER_INSIDE keeps the bundled logo whole, unlike the CENTER_CROP used for remote
            // images.
            iv_store.scaleType=ImageView.ScaleType.CENTER_INSIDE
            iv_store.setImageResource(R.drawable.ic_store_logo)
        }
        // For netsum "25.5" the text is "¥25.5". The span below covers only index 0 to 1, so only
        // "¥" is drawn at 12dp converted to pixels, while the digits keep the TextView's own size.
        val spannableString = SpannableStringBuilder("¥" + t.netsum)
        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either edge of the sign does not pick up
        // the smaller size.
        spannableString.setSpan(
            AbsoluteSizeSpan(ActivityUtil.dip2px(tv_time.context, 12f)), 0, 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_total_price.text = spannableString
    }
}

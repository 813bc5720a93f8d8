/*
 * Decides how a goods item's prescription status is shown. The two String extensions classify a
 * type code, and callers pass the resulting flags into the TextView extensions. Those extensions
 * choose a badge's visibility, label and background, and the order-submit variant also sets its
 * text color. showGoodImage loads the product picture and lays a mask image over it only for
 * prescription goods that are not instruments.
 */
package com.example.yiyaoguan111.util

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.params.Urls

//处方药 2 3  4仪器
fun String?.isRx(): Boolean = this == "2" || this == "3"
/**
 * Both extensions accept a null receiver and return false for it, so a missing type code counts as
 * neither prescription nor instrument.
 */
fun String?.isInstrument(): Boolean = this == "4"
/**
 * Branch order matters: isInstrument is checked first, so an instrument hides the badge even when
 * isRx or isOnLinePlan is true. Inside an online plan only prescription goods show the badge, but
 * non-Rx goods still get the OTC text and background while hidden. Outside a plan the badge is
 * always visible.
 */
fun TextView.setContent(isRx: Boolean, isInstrument: Boolean,  isOnLinePlan: Boolean ) {
    when {
        isInstrument -> visibility = GONE
        isOnLinePlan -> {
            visibility = if (isRx) VISIBLE else GONE
            text = context.getString(if (isRx) R.string.plan_ethical_drug else R.string.otc)
            setBackgroundResource(if (isRx) R.drawable.shape_75e5ba_2fc9ca_lt_rb_8r else R.drawable.shape_ff921f_fd2ab4_lt_rb_8r)
        }
        else -> {
            visibility = VISIBLE
            setBackgroundResource(if (isRx) R.drawable.shape_75e5ba_2fc9ca_lt_rb_8r else R.drawable.shape_ff921f_fd2ab4_lt_rb_8r)
            text = context.getString(if (isRx) R.string.plan_ethical_drug else R.string.otc)
        }
    }
}

/**
 * Uses the same decision table as setContent, with outlined backgrounds and a text color chosen
 * per case. Example: isRx=true, isInstrument=false and isOnLinePlan=true give a visible badge with
 * the prescription label, the dbf0f1 stroke shape and new_new_blue text.
 */
fun TextView.setContentForOrderSubmit(isRx: Boolean, isInstrument: Boolean,  isOnLinePlan: Boolean ) {
    when {
        isInstrument -> visibility = GONE
        isOnLinePlan -> {
            visibility = if (isRx) VISIBLE else GONE
            text = context.getString(if (isRx) R.string.plan_ethical_drug else R.string.otc)
            setBackgroundResource(
                if (isRx) R.drawable.shape_dbf0f1_stroke_4r
                else R.drawable.shape_ffe3ed_stroke_4r
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isRx) R.color.new_new_blue else R.color.color_FE5D6B
                )
            )
        }
        else -> {
            visibility = VISIBLE
            setBackgroundResource(
                if (isRx) R.drawable.shape_dbf0f1_stroke_4r
                else R.drawable.shape_ffe3ed_stroke_4r
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isRx) R.color.new_new_blue else R.color.color_FE5D6B
                )
            )
            text = context.getString(if (isRx) R.string.plan_ethical_drug else R.string.otc)
        }
    }
}

/**
 * Prescription non-instrument goods load through Glide with no animation and show the
 * RX_GOODS_MASK image on top. Every other case loads through GlideLoadUtils with the
 * jiazaiditufang placeholder and sets the mask to GONE, which clears a mask shown earlier on the
 * same view.
 */
fun showGoodImage(isInstrument: Boolean,isRx: Boolean,imgeUrl:String,goodImageView:ImageView,rxGoodMask:ImageView) {
    val ctx = goodImageView.context
    if (!isInstrument&&isRx) {
        Glide.with(ctx).load(imgeUrl).dontAnimate().into(goodImageView)
        rxGoodMask.visibility = VISIBLE
        GlideLoadUtils.getInstance().glideLoad(ctx, Urls.RX_GOODS_MASK, rxGoodMask, -1)
    } else {
        GlideLoadUtils.getInstance().glideLoad(ctx, imgeUrl, goodImageView, R.drawable.jiazaiditufang)
        rxGoodMask.visibility = GONE
    }
}

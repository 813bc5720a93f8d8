/*
 * A frame layout that shows one of four coupon or discount labels from its inflated binding.
 * Construction reads two background drawables from XML attributes. displayTextCouponText then
 * hides every label and shows only the one matching the given state, with the given text.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.TextCouponLayoutBinding

class TextCouponLayout : FrameLayout {

    private val dataBinding: TextCouponLayoutBinding

    /**
     * Only this XML constructor exists, so the view needs an AttributeSet to be created.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.text_coupon_layout, this, true)
        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.TextCouponLayout)
        // Indexes 0 and 1 follow the attribute order in the TextCouponLayout styleable; missing
        // attributes fall back to the given drawables.
        val couponBackgroudR = obtainStyledAttributes.getResourceId(0, R.drawable.layer_coupon_ordersubmit)
        val discountBackgroudR = obtainStyledAttributes.getResourceId(1, R.drawable.shape_ff3f2f_12r)
        dataBinding.tvHasCouponOrVip.setBackgroundResource(couponBackgroudR)
        dataBinding.tvDiscount.setBackgroundResource(discountBackgroudR)
        // Recycled after both reads, since the typed array is not used again.
        obtainStyledAttributes.recycle()
    }

    enum class CouponState {
        COUPON_AND_VIP, NO_COUPON, DISCOUNT, HASCOUPON

    }

    fun displayTextCouponText(state: CouponState, content: String) {
        // Hiding all four first leaves exactly one visible, whatever the previous state was.
        dataBinding.tvCouponAndVipTip.visibility = View.GONE
        dataBinding.tvNoCoupon.visibility = View.GONE
        dataBinding.tvHasCouponOrVip.visibility = View.GONE
        dataBinding.tvDiscount.visibility = View.GONE
        when (state) {
            CouponState.COUPON_AND_VIP -> {
                dataBinding.tvCouponAndVipTip.visibility = View.VISIBLE
                dataBinding.tvCouponAndVipTip.setText(content)
            }
            CouponState.NO_COUPON -> {
                dataBinding.tvNoCoupon.visibility = View.VISIBLE
                dataBinding.tvNoCoupon.setText(content)
            }
            CouponState.DISCOUNT -> {
                dataBinding.tvDiscount.visibility = View.VISIBLE
                dataBinding.tvDiscount.setText(content)
            }
            CouponState.HASCOUPON -> {
                dataBinding.tvHasCouponOrVip.visibility = View.VISIBLE
                dataBinding.tvHasCouponOrVip.setText(content)
            }
        }
    }

}

/*
 * Shows refund amounts in a bottom sheet dialog built around its own inflated layout. The
 * constructor inflates the layout, wires the close icon and clears the sheet container's
 * background. setContent fills the three price fields and returns the sheet for chaining. Each
 * onStart then sizes the sheet to its content and pins it to the top centre of its coordinator.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.entity.ApplyReturnEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class RefunedDetailBottomSheet(val mContext:Context): BottomSheetDialog(mContext,R.style.DialogBottomTheme)  {
    val view: View = LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_refuned,null)
    val tv_refunded_goods_price: TextView = view.findViewById<TextView>(R.id.tv_refunded_goods_price)
    val tv_pay_price: TextView = view.findViewById<TextView>(R.id.tv_pay_price)
    val tv_pay_fee: TextView = view.findViewById<TextView>(R.id.tv_pay_fee)
    /**
     * view.parent only exists after setContentView, so the background is cleared here; if the cast
     * fails the exception is printed and the default background stays.
     */
    init {
        setContentView(view)
        view.findViewById<View>(R.id.iv_pop_close).setOnClickListener {
            dismiss()
        }
        try {
            val parent = view.parent as View
            parent.setBackgroundResource(android.R.color.transparent)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * A null entity leaves the fields as they were.
     */
    fun setContent(applyReturnEntity:ApplyReturnEntity?):RefunedDetailBottomSheet{
        applyReturnEntity?.let {
            tv_refunded_goods_price.text = it.refundMoney
            tv_pay_price.text = it.goodsRefundMoney
            tv_pay_fee.text = it.shippingFee
        }
        return this
    }



    override fun onStart() {
        super.onStart()
        fixHeight()
    }

    private fun fixHeight() {
        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        //需对View进行测量
        view.measure(0, 0);//宽高测量规则，0代表未指定，由系统自动分配；也可自定义
        behavior.peekHeight = view.measuredHeight//设置View的实际测量高度

        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        parent.layoutParams = params
    }
}

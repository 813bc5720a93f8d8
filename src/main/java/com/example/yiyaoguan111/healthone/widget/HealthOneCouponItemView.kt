/*
 * Shows one claimable coupon through data binding and sets its get button's text colour,
 * background and label from RECEIVE_FLAG. Tapping the rule text shows the coupon's numbered use
 * rules in a 315 dp dialog. Tapping the button either shows a toast for a coupon already received
 * or passes the coupon to getCoupon.
 */
package com.example.yiyaoguan111.healthone.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemCouponHealthoneBinding
import com.example.yiyaoguan111.dialogmanager.CommonDialog
import com.example.yiyaoguan111.healthone.model.HealthOneCoupon
import com.example.yiyaoguan111.util.ActivityUtil

class HealthOneCouponItemView(
    val mContext: Context,
    val getCoupon: ((HealthOneCoupon) -> Unit)
) : BaseCustomView<ItemCouponHealthoneBinding, HealthOneCoupon>(mContext) {

    override fun init(context: Context) {
        super.init(context)
        this.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Uses the same dialog setup as the coupon-history row: the given content, a width of 315 dp
     * converted to pixels, wrap-content height and the coupon-rules layout.
     */
    private fun showDeleteConfirm(content: String) {
        val colorDialog = CommonDialog.Builder(mContext, R.style.center_dialog)
            .setContent(content)
            .setTitle("使用规则")
            .setWidth(ActivityUtil.dip2px(mContext, 315f))
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setPositiveText("确定")
            .setNegativeText(null)
            .setContentView(LayoutInflater.from(mContext).inflate(
                R.layout.layout_coupon_rules_dialog
                , null))
            .setButtonClick {
                it.id
            }.create()
        colorDialog.show()
    }

    override fun setDataToView(data: HealthOneCoupon, pos: Int) {
        dataBinding.item = data
        // RECEIVE_FLAG "0" means the coupon has already been received
        if (data.RECEIVE_FLAG == "0") {
            dataBinding.tvGetCoupon.apply {
                setTextColor(Color.parseColor("#FFE44639"))
                setBackgroundResource(R.drawable.shape_e44639_stroke_12r)
                text = "已领取"
            }
        } else {
            dataBinding.tvGetCoupon.apply {
                setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.shape_ff916f_ff5c5c_12r)
                text = "领取"
            }
        }

        dataBinding.tvCouponRule.setOnClickListener {
            val content = data.SKIP_USE_RULE.useRuleList
            var contentSb = StringBuilder("")
            // Lines are numbered from 1 with "、" and each one ends in a newline, so three rules
            // give three numbered lines plus a trailing newline.
            content.forEachIndexed { index, s ->
                contentSb.append("${index + 1}、")
                contentSb.append(s)
                contentSb.append("\n")
            }
            showDeleteConfirm(contentSb.toString())
        }

        dataBinding.tvGetCoupon.setOnClickListener {
            // The flag is checked inside the listener, so a received coupon stops at the toast and
            // never reaches getCoupon.
            if (data.RECEIVE_FLAG == "0") {
                ActivityUtil.showToast(mContext, "您已领过券了")
                return@setOnClickListener
            }
            getCoupon(data)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_coupon_healthone

    override fun bindEmptyData() {

    }

    override fun onRootClick(view: View) {
        // nothing
    }
}

/*
 * Shows one past coupon entry through data binding and shows either a store flag or a get-coupon
 * button, depending on COUPON_CHANNEL. Tapping the rule text numbers each entry of the coupon's
 * use-rule list and shows the result in a dialog. Tapping the get-coupon button hands the entity
 * to the caller's getCoupon callback, and root taps do nothing.
 */
package com.example.yiyaoguan111.healthone.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemCouponHistoryHealthoneBinding
import com.example.yiyaoguan111.dialogmanager.CommonDialog
import com.example.yiyaoguan111.healthone.model.GouponHistoryItemEntity
import com.example.yiyaoguan111.util.ActivityUtil

class HealthOneCouponHistoryItemView(
    val mContext: Context,
    val getCoupon: ((GouponHistoryItemEntity) -> Unit)
) : BaseCustomView<ItemCouponHistoryHealthoneBinding, GouponHistoryItemEntity>(mContext) {

    override fun init(context: Context) {
        super.init(context)
        this.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Builds and shows a dialog 315 dp wide, converted to pixels by ActivityUtil.dip2px, with
     * wrap-content height. It uses the given text as content, has no negative text and uses the
     * coupon-rules layout as its content view.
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

    override fun setDataToView(data: GouponHistoryItemEntity, pos: Int) {
        dataBinding.item = data
        // Only channel "2" shows the store flag and hides the get button; any other value, null
        // included, shows the button instead.
        if (data.COUPON_CHANNEL == "2") {
            dataBinding.ivStoreFlag.visibility = View.VISIBLE
            dataBinding.tvGetCoupon.visibility = View.GONE
        } else {
            dataBinding.ivStoreFlag.visibility = View.GONE
            dataBinding.tvGetCoupon.visibility = View.VISIBLE
        }

        // The rule text is rebuilt on each tap from the entity captured at bind time.
        dataBinding.tvCouponRule.setOnClickListener {
            val content = data.SKIP_USE_RULE.useRuleList
            var contentSb = StringBuilder("")
            // For example, rules ["A", "B"] produce "1、A\n2、B\n", and an empty list gives an empty
            // dialog body.
            content.forEachIndexed { index, s ->
                contentSb.append("${index + 1}、")
                contentSb.append(s)
                contentSb.append("\n")
            }
            showDeleteConfirm(contentSb.toString())
        }

        dataBinding.tvGetCoupon.setOnClickListener {
            getCoupon(data)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_coupon_history_healthone

    override fun bindEmptyData() {

    }

    override fun onRootClick(view: View) {
        // nothing
    }
}

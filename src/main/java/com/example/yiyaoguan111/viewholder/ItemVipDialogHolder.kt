/*
 * Binds one selectable VIP card row in a dialog list and picks one of two layouts by
 * DISCOUNT_TYPE. Type "1" shows the card discount followed by 折, and any other value shows ¥
 * followed by the available credit. The price text is built in a SpannableStringBuilder that the
 * holder owns and reuses on every bind, using two text sizes converted once from sp to px. Tapping
 * the row reports the checkbox, position and entity to the OnViewClickListener, and the checkbox
 * only mirrors data.isChecked at bind time.
 */
package com.example.yiyaoguan111.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory
import com.example.yiyaoguan111.entity.CompanyVipCardEntity
import com.example.yiyaoguan111.util.ActivityUtil

class ItemVipDialogHolder(itemView: View, val mOnViewClickListener: ListTypeFactory.OnViewClickListener) : BetterViewHolder<CompanyVipCardEntity>(itemView){

    private val tv_coupon_name: TextView
    private val tv_coupon_condition: TextView
    private val tv_coupon_price: TextView
    private val btn_check_mobile: CheckBox
    private val tv_promotion: TextView
    private val sb = SpannableStringBuilder()
    private val sp_20 = ActivityUtil.sp2px(itemView.context, 20f)
    private val sp_12 = ActivityUtil.sp2px(itemView.context, 12f)

    init {
        tv_coupon_name = itemView.findViewById(R.id.tv_coupon_name)

        tv_coupon_condition = itemView.findViewById(R.id.tv_coupon_condition)
        tv_coupon_price = itemView.findViewById(R.id.tv_coupon_price)
        btn_check_mobile = itemView.findViewById(R.id.btn_check_mobile)
        tv_promotion = itemView.findViewById(R.id.tv_promotion)
    }

    override fun bindItem(data: CompanyVipCardEntity, pos: Int, adapter: RecyBaseAdapter<*>?) {
        tv_coupon_name.text = data.CARD_NAME
        // Reset the reused builder so the previous row's text is not appended to.
        sb.clear()

        tv_promotion.text = if ("1" == data.DISCOUNT_TYPE) "线上专享" else "享0元下单"
        tv_coupon_condition.text = if ("1" == data.DISCOUNT_TYPE) "线上购药全场" else "剩余额度"
        if ("1" == data.DISCOUNT_TYPE) {
            // The length is taken before appending. For example, "8.5" gives a length of 3, so in
            // "8.5折" indices 0 to 3 are 20sp and the single character at index 3 is 12sp.
            val length = data.cardDiscount!!.length
            sb.append(data.cardDiscount).append("折")
            sb.setSpan(AbsoluteSizeSpan(sp_20), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.setSpan(AbsoluteSizeSpan(sp_12), length, length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            sb.append("¥").append(data.AVAILABEL_CREDIT)
            // Credit "100" gives "¥100": the ¥ at index 0 is 12sp and indices 1 to 4 are 20sp.
            sb.setSpan(AbsoluteSizeSpan(sp_12), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.setSpan(AbsoluteSizeSpan(sp_20), 1, data.AVAILABEL_CREDIT!!.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        tv_coupon_price.text = sb

        btn_check_mobile.isChecked = data.isChecked

        // The listener is set again on each bind so the lambda captures this bind's pos and data,
        // not those of an earlier item.
        itemView.setOnClickListener {
            mOnViewClickListener.onViewClick(btn_check_mobile, pos, data)
        }

    }


}

/*
 * Renders one health reading per row, choosing blood pressure, blood sugar, uric acid or blood
 * ketone by the item's type string "1" to "4". Views are looked up once in init. bindItem then
 * shows or hides the side columns, sets the labels, and casts the item to the matching entity to
 * read its values, date and degree message. It then asks that measurement's degree utility for the
 * result color and icon.
 */
package com.example.yiyaoguan111.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.adapter.RecyBaseAdapter
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.BetterViewHolder
import com.example.yiyaoguan111.bluetooth.user.bloodpressure.BloodPressureDegreeUtil
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.SugarDegreeUtil
import com.example.yiyaoguan111.bluetooth.user.xueniao.XueNiaoDegreeUtil
import com.example.yiyaoguan111.bluetooth.user.xuetong.XueTongDegreeUtil
import com.example.yiyaoguan111.entity.MultiParameterData
import com.example.yiyaoguan111.entity.XueNiaoSuan
import com.example.yiyaoguan111.entity.XueTang
import com.example.yiyaoguan111.entity.XueTong
import com.example.yiyaoguan111.entity.XueYa
import com.example.yiyaoguan111.util.ActivityUtil

class ItemMultiParameterDataHolder(itemView: View) : BetterViewHolder<MultiParameterData>(itemView) {
    /**
     * The left, middle and right value/title pairs are bound to the layout's high-pressure,
     * low-pressure and tv_plus views; only the middle pair is used by every type.
     */
    private val tv_date: TextView

    private val tv_left_value: TextView
    private val tv_left_title: TextView
    private val tv_right_value: TextView
    private val tv_right_title: TextView
    private val tv_mid_value: TextView
    private val tv_mid_title: TextView
    private val tvType: TextView
    private val iv_result_icon: ImageView
    private val tv_result: TextView

    init {
        tv_date = itemView.findViewById(R.id.tv_date)
        tv_left_value = itemView.findViewById(R.id.tv_high_pressure)

        tv_left_title = itemView.findViewById(R.id.tv_high_pressure_unit)
        tv_right_value = itemView.findViewById(R.id.tv_plus)
        tv_right_title = itemView.findViewById(R.id.tv_plus_unit)

        tv_mid_value = itemView.findViewById(R.id.tv_low_pressure)
        tv_mid_title = itemView.findViewById(R.id.tv_low_pressure_unit)


        tvType = itemView.findViewById(R.id.tvType)
        iv_result_icon = itemView.findViewById(R.id.iv_result_icon)
        tv_result = itemView.findViewById(R.id.tv_result)
    }

    override fun bindItem(t: MultiParameterData?, pos: Int, adapter: RecyBaseAdapter<*>?) {

        // A null item changes nothing, so the recycled row keeps its previous content.
        t?.let { item ->
            // left and right columns are only shown for blood pressure ("1")
            tv_left_value.visibility = if ("1" == item.type) View.VISIBLE else View.INVISIBLE
            tv_left_title.visibility = if ("1" == item.type) View.VISIBLE else View.INVISIBLE
            tv_right_value.visibility = if ("1" == item.type) View.VISIBLE else View.INVISIBLE
            tv_right_title.visibility = if ("1" == item.type) View.VISIBLE else View.INVISIBLE
            // A type outside "1" to "4" matches no branch: the side columns are hidden and all
            // other texts stay as the previous bind left them.
            when (item.type) {
                "1" -> {
                    tvType.text = "血压"
                    tv_left_title.text = "高压/mmHg"
                    tv_mid_title.text = "低压/mmHg"
                    tv_right_title.text = "脉搏(次/分)"

                    // If the item is not actually a XueYa, the cast yields null and the row shows
                    // "0" values, "/" as the date and no result text.
                    val xueya = item as? XueYa
                    tv_left_value.text = xueya?.sbp ?: "0"
                    tv_mid_value.text = xueya?.dbp ?: "0"
                    tv_right_value.text = xueya?.pr ?: "0"
                    tv_date.text = xueya?.xy_date ?: "/"
                    tv_result.text = xueya?.degreeMsg
                    // The color and the icon both come from the same degree, possibly null,
                    // through the blood-pressure utility.
                    tv_result.setTextColor(BloodPressureDegreeUtil.getDegreeTextColor(xueya?.degree))
                    iv_result_icon.setImageResource(BloodPressureDegreeUtil.getDegreeResId(xueya?.degree))
                }
                "2" -> {
                    tvType.text = "血糖"
                    val xuetang = item as? XueTang
                    tv_mid_title.text = "血糖/mmol/L"
                    // Unlike the other types, this value goes through ActivityUtil.formatNumber
                    // with a one-decimal pattern, and its fallback is "0.0" rather than "0".
                    tv_mid_value.text = ActivityUtil.formatNumber("%.1f", xuetang?.glu ?: "0.0")
                    tv_date.text = xuetang?.xy_date ?: "/"
                    tv_result.text = xuetang?.degreeMsg
                    tv_result.setTextColor(SugarDegreeUtil.getDegreeTextColor(xuetang?.degree))
                    iv_result_icon.setImageResource(SugarDegreeUtil.getDegreeResId(xuetang?.degree))
                }
                "3" -> {
                    tvType.text = "尿酸"
                    // Same flow as blood pressure, but only the middle column is visible; its
                    // value comes from xns and the date from xns_date.
                    val xns = item as? XueNiaoSuan
                    tv_mid_title.text = "尿酸/μmol/L"
                    tv_mid_value.text = xns?.xns ?: "0"
                    tv_date.text = xns?.xns_date ?: "/"
                    tv_result.text = xns?.degreeMsg
                    tv_result.setTextColor(XueNiaoDegreeUtil.getDegreeTextColor(xns?.degree))
                    iv_result_icon.setImageResource(XueNiaoDegreeUtil.getDegreeResId(xns?.degree))
                }
                "4" -> {
                    tvType.text = "血酮"
                    // The ketone value is read from the XueTong field named xns, and its date from
                    // xtt_date.
                    val xtt = item as? XueTong
                    tv_mid_title.text = "血酮/mmol/L"
                    tv_mid_value.text = xtt?.xns ?: "0"
                    tv_date.text = xtt?.xtt_date ?: "/"
                    tv_result.text = xtt?.degreeMsg
                    tv_result.setTextColor(XueTongDegreeUtil.getDegreeTextColor(xtt?.degree))
                    iv_result_icon.setImageResource(XueTongDegreeUtil.getDegreeResId(xtt?.degree))
                }
            }
        }
    }
}

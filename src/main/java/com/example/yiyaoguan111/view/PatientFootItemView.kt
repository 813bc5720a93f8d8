/*
 * Builds a fixed "全部就诊人" card entirely in code: a centred blue label on a white rounded background
 * with a thin grey border. It binds nothing from the record, so every card looks the same. A tap
 * on the label, or a root click delivered through onRootClick, passes the currently bound data
 * (possibly null) to itemClick with false.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemFragmentPatientFootBinding
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity

/**
 * The last card of the patient list, "全部就诊人": a tap reports (recorder, false).
 */
class PatientFootItemView(
    context: Context,
    private val itemClick: (UserFamilyRecordEntity.Recorder?, Boolean) -> Unit
) : BaseCustomView<ItemFragmentPatientFootBinding, UserFamilyRecordEntity.Recorder>(context) {

    private lateinit var tvAll: TextView

    override fun init(context: Context) {
        super.init(context)
        // Wrap content on both axes, so the card is sized by its label and padding.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val density = resources.displayMetrics.density
        tvAll = TextView(context).apply {
            text = "全部就诊人"
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.new_new_blue))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // The padding is 12dp converted to px, doubled vertically. At density 3 that gives
            // 36px on the sides and 72px on top and bottom.
            val pad = (12 * density).toInt()
            setPadding(pad, pad * 2, pad, pad * 2)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 8 * density
                // The stroke width is the density truncated to whole px, so a 2.5 screen draws a
                // 2px border.
                setStroke(density.toInt(), 0xFFEEEEEE.toInt())
            }
            // The label fills the card, so most taps land here rather than on the root. The false
            // flag separates a card tap from the edit tap used by PatientListItemView.
            setOnClickListener { itemClick(data, false) }
        }
        addView(tvAll, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Left empty because the label never depends on the record.
     */
    override fun setDataToView(data: UserFamilyRecordEntity.Recorder, pos: Int) {
    }

    override fun getLayoutId(): Int = R.layout.item_fragment_patient_foot

    override fun onRootClick(view: View) {
        itemClick(data, false)
    }

    override fun bindEmptyData() {
    }
}

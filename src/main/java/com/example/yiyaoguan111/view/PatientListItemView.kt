/*
 * Builds a patient card in code: a top row holds the name and an "编辑" button, and an info line
 * sits below it. init creates the views once. Each setDataToView call fills in the texts, replaces
 * the card background according to the record's isSelected, and reattaches both click listeners to
 * the record just bound. A card tap reports (record, false) and an edit tap reports (record,
 * true), so one callback serves both actions.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemFragmentPatientListBinding
import com.example.yiyaoguan111.entity.UserFamilyRecordEntity
import com.example.yiyaoguan111.util.IdCardUtil

/**
 * A patient card of the horizontal patient list: name, sex and age, relation and an edit button.
 * The selected patient's card is outlined. A tap on the card reports (recorder, false), a tap on
 * edit (recorder, true).
 */
class PatientListItemView(
    context: Context,
    private val itemClick: (UserFamilyRecordEntity.Recorder?, Boolean) -> Unit
) : BaseCustomView<ItemFragmentPatientListBinding, UserFamilyRecordEntity.Recorder>(context) {

    private lateinit var card: LinearLayout
    private lateinit var tvName: TextView
    private lateinit var tvInfo: TextView
    private lateinit var tvEdit: TextView

    override fun init(context: Context) {
        super.init(context)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The density converts dp values to px for the padding set in init.
        val density = resources.displayMetrics.density
        card = LinearLayout(context).apply {
            orientation = VERTICAL
            val pad = (12 * density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        val top = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        tvName = TextView(context).apply {
            setTextColor(0xFF333333.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            isSingleLine = true
        }
        tvEdit = TextView(context).apply {
            text = "编辑"
            setTextColor(0xFF666666.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        // A zero width with weight 1 gives the name all the width the edit label does not use,
        // which keeps "编辑" at the right edge. Single-line keeps a long name from making the row
        // taller.
        top.addView(tvName, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        top.addView(tvEdit)
        tvInfo = TextView(context).apply {
            setTextColor(0xFF999999.toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setPadding(0, (6 * density).toInt(), 0, 0)
        }
        card.addView(top, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        card.addView(tvInfo)
        addView(card, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun setDataToView(data: UserFamilyRecordEntity.Recorder, pos: Int) {
        val density = resources.displayMetrics.density
        tvName.text = data.name
        // Only the exact string "1" gives 男; any other value, including null, gives 女.
        val sex = if ("1" == data.sex) "男" else "女"
        // The text reads sex, a full-width comma, the age from IdCardUtil.birtdayToAge for a
        // "yyyy-MM-dd" birthday, "岁", two spaces, then the relation. For sex "1" this is "男，"
        // followed by that age.
        tvInfo.text = "$sex，${IdCardUtil.birtdayToAge(data.birthday, "yyyy-MM-dd")}岁  ${data.relation}"
        // A new drawable is built on every bind because the stroke depends on selection. At
        // density 2, a selected card gets a 3px blue border and any other card a 2px grey one.
        card.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 8 * density
            setStroke(
                (if (data.isSelected) 1.5f * density else density).toInt(),
                if (data.isSelected) ContextCompat.getColor(context, R.color.new_new_blue) else 0xFFEEEEEE.toInt()
            )
        }
        // The listeners are set here, not in init, so each lambda captures this call's record and
        // always reports the record last bound.
        card.setOnClickListener { itemClick(data, false) }
        tvEdit.setOnClickListener { itemClick(data, true) }
    }

    override fun getLayoutId(): Int = R.layout.item_fragment_patient_list

    override fun onRootClick(view: View) {
        itemClick(data, false)
    }

    override fun bindEmptyData() {
    }
}

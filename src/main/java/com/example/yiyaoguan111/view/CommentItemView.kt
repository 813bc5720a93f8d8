package com.example.yiyaoguan111.view

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.base.customview.IBaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.entity.Goods
import com.example.yiyaoguan111.util.GlideLoadUtils

/**
 * A goods row of the comment screen: the goods image next to its name.
 */
class CommentItemView(context: Context) : LinearLayout(context), IBaseCustomView<Goods> {

    private val ivGood = ImageView(context)
    private val tvName = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val density = resources.displayMetrics.density
        val pad = (15 * density).toInt()
        setPadding(pad, pad, pad, pad)
        val size = (60 * density).toInt()
        ivGood.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(ivGood, LayoutParams(size, size))
        tvName.setTextColor(0xFF333333.toInt())
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvName.maxLines = 2
        tvName.setPadding(pad, 0, 0, 0)
        addView(tvName, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }

    override fun bindData(data: Goods, pos: Int) {
        GlideLoadUtils.getInstance().glideLoad(context, data.img, ivGood, R.drawable.jiazaiditufang)
        tvName.text = data.goodName
    }

    override fun bindData(data: Goods, pos: Int, payloads: List<Any>) {
        bindData(data, pos)
    }

    override fun bindEmptyData() {
    }
}

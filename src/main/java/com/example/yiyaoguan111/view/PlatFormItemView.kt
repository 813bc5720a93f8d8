/*
 * Builds a share-target item in code: a 44dp icon above a centred title. setDataToView copies the
 * PlatformInfo's icon resource, title and title color into those views. Both the view's click
 * listener and onRootClick hand the bound PlatformInfo to click, and do nothing while no data is
 * bound.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.databinding.DialogPlatformItemBinding
import com.example.yiyaoguan111.entity.PlatformInfo

/**
 * One share target of the share dialogs: the platform icon over its title, in the title color
 * given. A tap hands the platform to click.
 */
class PlatFormItemView(context: Context, private val click: (PlatformInfo) -> Unit) :
    BaseCustomView<DialogPlatformItemBinding, PlatformInfo>(context) {

    private lateinit var ivIcon: ImageView
    private lateinit var tvTitle: TextView

    override fun init(context: Context) {
        super.init(context)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Centres the icon and title horizontally within the full-width item.
        gravity = Gravity.CENTER_HORIZONTAL
        val density = resources.displayMetrics.density
        ivIcon = ImageView(context)
        tvTitle = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            gravity = Gravity.CENTER
            setPadding(0, (6 * density).toInt(), 0, (10 * density).toInt())
        }
        // The icon is a 44dp square with a 10dp top margin. At density 3 that is 132px with a 30px
        // margin.
        val size = (44 * density).toInt()
        addView(ivIcon, LinearLayout.LayoutParams(size, size).apply { topMargin = (10 * density).toInt() })
        addView(tvTitle, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // data?.let skips the callback until a PlatformInfo has been bound.
        setOnClickListener { data?.let(click) }
    }

    override fun setDataToView(data: PlatformInfo, pos: Int) {
        ivIcon.setImageResource(data.resId)
        tvTitle.text = data.title
        // setTextColor takes a resolved ARGB color int, so titleColor is used as a color, not a
        // resource id.
        tvTitle.setTextColor(data.titleColor)
    }

    override fun getLayoutId(): Int = com.example.yiyaoguan111.R.layout.dialog_platform_item

    override fun onRootClick(view: View) {
        data?.let(click)
    }

    override fun bindEmptyData() {
    }
}

/*
 * Feeds a list where row 0 is a fixed header text and the rows after it show phone numbers from
 * mobileList, capped at five numbers. Rows are plain TextViews built in code, so a recycled view
 * is reused as it is and only its text is reset.
 */
package com.example.yiyaoguan111.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.example.yiyaoguan111.entity.HerbRequestMobile
import com.example.yiyaoguan111.util.ActivityUtil

/**
 * Lists a header row followed by at most 5 recently used mobile numbers.
 */
class HerbRequestMobileAdapter(val context: Context, val mobileList: ArrayList<HerbRequestMobile>) : BaseAdapter() {

    override fun getCount(): Int {
        return when {
            // Five or more numbers give 6 rows, the header plus the first five, while two numbers
            // give 3.
            mobileList.size >= 5 -> 6
            else -> mobileList.size + 1
        }
    }

    override fun getItem(position: Int): HerbRequestMobile? {
        // Position 0 is the header, so it has no item, and later positions shift back by one into
        // mobileList.
        return if (position == 0) null else mobileList[position - 1]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View = convertView ?: TextView(context).apply {
            setPadding(ActivityUtil.dip2px(context, 15f), 0, 0, 0)
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ActivityUtil.dip2px(context, 30f)
            )
        }
        if (view is TextView) {
            view.text = if (position == 0) "最近提交需求单的手机号" else mobileList[position - 1].mobile
        }
        return view
    }

}

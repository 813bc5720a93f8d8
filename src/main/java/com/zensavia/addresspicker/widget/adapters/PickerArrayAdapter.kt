package com.zensavia.addresspicker.widget.adapters

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.util.ActivityUtil

/**
 * 选择器适配器
 */
class PickerArrayAdapter(val context: Context, itemResource: Int, mDatas: Array<String>) : ArrayWheelAdapter<String>(context, itemResource, mDatas) {

    /**
     * 设置项文字样式
     */
    override fun configureTextView(view: TextView?) {
        // A null view is skipped; otherwise each wheel item is a single centered line in dark grey
        // at 15sp, cut with an ellipsis at the end.
        view?.apply {
            setTextColor(ContextCompat.getColor(context, R.color.grey_333333))
            gravity = Gravity.CENTER
            textSize = 15f
            ellipsize = TextUtils.TruncateAt.END
            setLines(1)

            // Ten dp of vertical padding is converted to pixels, so item height scales with screen
            // density while horizontal padding stays zero.
            val padding = ActivityUtil.dip2px(context, 10f)
            setPadding(0, padding, 0, padding)
        }
    }
}

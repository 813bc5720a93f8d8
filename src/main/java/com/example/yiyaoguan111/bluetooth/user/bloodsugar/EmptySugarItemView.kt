/*
 * Shows a static empty-state row for glucose measurements, using the empty_measure_sugar layout.
 * Its height comes from ActivityUtil.dip2px with 600f, taller than the 400f the other two empty
 * rows use. It reads no data and ignores clicks.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.databinding.EmptyMeasureBinding
import com.example.yiyaoguan111.util.ActivityUtil

class EmptySugarItemView(val mContext: Context):BaseCustomView<EmptyMeasureBinding,IItemType>(mContext) {
    override fun init(context: Context) {
        super.init(context)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ActivityUtil.dip2px(context, 600f)
        )

    }

    override fun getLayoutId(): Int = R.layout.empty_measure_sugar

    /**
     * Every bound item is ignored, so the same layout appears for NoSugarData or any other
     * IItemType.
     */
    override fun setDataToView(data: IItemType, position: Int) {

    }

    override fun onRootClick(v: View) {

    }

    override fun bindEmptyData() {

    }
}

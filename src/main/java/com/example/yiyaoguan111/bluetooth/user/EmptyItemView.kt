/*
 * A placeholder view for a list with no data. It inflates the empty_measure layout and shows the
 * tip text given to its constructor, and it ignores item data and root clicks.
 */
package com.example.yiyaoguan111.bluetooth.user

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.EmptyMeasureBinding
import com.example.yiyaoguan111.util.ActivityUtil

class EmptyItemView<DATA> (val mContext: Context,val emptyTip: String): BaseCustomView<EmptyMeasureBinding, DATA>(mContext) {
    override fun getLayoutId(): Int  =  R.layout.empty_measure

    override fun init(context: Context) {
        super.init(context)
        // Full width, and a fixed 600dp height converted to pixels for this context.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ActivityUtil.dip2px(context, 600F))
    }

    override fun bindEmptyData() {
        dataBinding.tvEmpty.text=emptyTip
    }

    override fun onRootClick(item: View) {

    }

    override fun setDataToView(entity: DATA, position: Int) {

    }
}

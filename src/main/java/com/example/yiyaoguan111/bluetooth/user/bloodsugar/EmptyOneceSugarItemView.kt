/*
 * Shows a fixed empty-state row for single glucose measurements. It is full width, with its height
 * taken from ActivityUtil.dip2px with 400f. It binds no data and does nothing on clicks.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.databinding.EmptyOneceSugarBinding
import com.example.yiyaoguan111.util.ActivityUtil

class EmptyOneceSugarItemView( val mContext:Context): BaseCustomView<EmptyOneceSugarBinding, IItemType>(mContext){
    override fun init(context: Context) {
        super.init(context)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ActivityUtil.dip2px(context, 400f)
        )

    }
    override fun onRootClick(v: View) {

    }

    override fun bindEmptyData() {

    }

    /**
     * The item is never read, so the row shows only what the empty_onece_sugar layout holds.
     * NoOneceData carries no fields in any case.
     */
    override fun setDataToView(data: IItemType, position: Int) {

    }

    override fun getLayoutId(): Int = R.layout.empty_onece_sugar
}

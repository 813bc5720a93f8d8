/*
 * Renders one UserHomeInfo record as a list row through the item_record_list binding and reports
 * taps to the onItemClick callback supplied by the owner. init gives the row full width, a height
 * of dip2px(78f) and a bottom margin of dip2px(10f). setDataToView only assigns the record to the
 * binding.
 */
package com.example.yiyaoguan111.health_record

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemRecordListBinding
import com.example.yiyaoguan111.entity.UserHomeInfo
import com.example.yiyaoguan111.util.ActivityUtil

class RecordItemView(context: Context, val onItemClick: (UserHomeInfo) -> Unit) :
    BaseCustomView<ItemRecordListBinding, UserHomeInfo>(context) {
    override fun init(context: Context) {
        super.init(context)
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ActivityUtil.dip2px(context, 78f)
        )
        layoutParams.bottomMargin = ActivityUtil.dip2px(context, 10f)
        this.layoutParams = layoutParams
    }

    override fun setDataToView(data: UserHomeInfo, pos: Int) {
        dataBinding.recorder = data
    }

    override fun onRootClick(view: View) {
        // A null data skips the callback, so a tap never reports a missing record.
        data?.let {
            onItemClick.invoke(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_record_list

    override fun bindEmptyData() {
    }

}

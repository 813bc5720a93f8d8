/*
 * Renders one UserHomeInfo record as a selectable row through the item_select_record_list binding,
 * with two callbacks from the owner. Tapping the tvEdit view reports the record to onItemEdit, and
 * tapping the row reports it to onItemSelect. Layout setup matches RecordItemView: full width,
 * dip2px(78f) high, with a dip2px(10f) bottom margin.
 */
package com.example.yiyaoguan111.health_record

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemSelectRecordListBinding
import com.example.yiyaoguan111.entity.UserHomeInfo
import com.example.yiyaoguan111.util.ActivityUtil

class SelectRecordItemView(
    context: Context,
    val onItemEdit: (UserHomeInfo) -> Unit,
    val onItemSelect: (UserHomeInfo) -> Unit
) :
    BaseCustomView<ItemSelectRecordListBinding, UserHomeInfo>(context) {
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
        //修改
        dataBinding.tvEdit.setOnClickListener {
            onItemEdit.invoke(data)
        }
    }

    override fun onRootClick(view: View) {
        data?.let {
            onItemSelect.invoke(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_select_record_list

    override fun bindEmptyData() {
    }

}

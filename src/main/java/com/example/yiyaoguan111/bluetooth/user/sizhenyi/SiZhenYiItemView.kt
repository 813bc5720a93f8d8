/*
 * Renders one SiZhenYiEntity as a swipeable list row. On each bind, the row registers its swipe
 * layout with the shared ViewBinderHelper under the entity id and then closes it. It also shows
 * the entity and wires the row's controls. Checkbox changes are written back into the entity, and
 * the activity then re-evaluates whether every item is checked. Delete taps go to the activity,
 * and report taps open a web page for that record.
 */
package com.example.yiyaoguan111.bluetooth.user.sizhenyi

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.databinding.ItemSizhenyiBinding
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper

class SiZhenYiItemView(
    val activity: UserSiZhenYiActivity,
    val viewBinderHelper: ViewBinderHelper
) :
    BaseCustomView<ItemSizhenyiBinding, SiZhenYiEntity>(activity) {
    override fun init(context: Context) {
        super.init(context)
        // The row fills the list's width and sizes its height to its content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setDataToView(data: SiZhenYiEntity, pos: Int) {

            // Swipe state is keyed by the record id, not by the recycled view, so a reused row
            // picks up its own record's state.
            viewBinderHelper.bind(dataBinding.swipeLayout, data.id, data.isEditMode)


        // This runs on every bind, right after the id is registered above.
        viewBinderHelper.closeLayout(data.id)

        dataBinding.detailItem = data
        dataBinding.isChecked = data.isChecked
        // Setting the listener again on each bind replaces the previous one, so it only ever
        // updates the entity currently shown in this row.
        dataBinding.shopCarCheck.setOnCheckedChangeListener { button, isChecked ->
            // 选中状态写回数据源，并通知页面检查是否全选
            data.isChecked = isChecked
            dataBinding.isChecked = isChecked
            activity.judgeAllItemChecked()
        }
        dataBinding.llDelete.setOnClickListener {
            // 删除
            activity.deleteItem(data)

        }
        dataBinding.tvHealthReport.setOnClickListener {  // 健康报告

            // The record id goes into the report URL's query string, for example id=42 gives
            // ...report?id=42&lang=zh-Hans.
            WEBActivity.upActivity(activity,"健康报告","https://iot.health-platform.example/yihulu/#/pages/report/report?id=${data.id}&lang=zh-Hans")
        }

    }

    override fun bindEmptyData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.item_sizhenyi
    }

    override fun onRootClick(view: View) {


    }
}

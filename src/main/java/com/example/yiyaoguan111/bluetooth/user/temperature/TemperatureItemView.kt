/*
 * Renders one temperature record as a swipeable list row. setDataToView shows the item and its
 * check state, and sends check, transfer and delete actions back to TemperatureActivity.
 */
package com.example.yiyaoguan111.bluetooth.user.temperature

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.TemperatureActivity
import com.example.yiyaoguan111.databinding.ItemTemperatureDetailBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper

class TemperatureItemView(val activity: TemperatureActivity, val viewBinderHelper: ViewBinderHelper) : BaseCustomView<ItemTemperatureDetailBinding, DetailList>(activity) {

    override fun init(context: Context) {
        super.init(context)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_temperature_detail
    }

    override fun bindEmptyData() {

    }

    override fun setDataToView(data: DetailList, pos: Int) {
        // Swipe state is keyed by dataId, and the close call right after it asks for that id's
        // layout to be closed each time a row is bound.
        viewBinderHelper.bind(dataBinding.swipeLayout, data.dataId, data.isEditMode)
        viewBinderHelper.closeLayout(data.dataId)

        dataBinding.detailItem = data
        dataBinding.isChecked = data.isChecked
        dataBinding.shopCarCheck.setOnCheckedChangeListener { _, isChecked ->
            data.isChecked = isChecked
            dataBinding.isChecked = isChecked
            activity.judgeAllItemChecked()
        }

        dataBinding.llTransfer.setOnClickListener {
            activity.transferItem(data)
        }

        dataBinding.llDelete.setOnClickListener {
            activity.deleteItem(data)
        }
    }

    override fun onRootClick(view: View) {

    }
}

/*
 * Each bind checks the item type, ties the swipe layout to the session's deviceSn, and hands the
 * delete and report taps back to the activity through the deleteItem and getReport functions.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.databinding.ItemSugarCgmDetailBinding
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper

/**
 * One continuous-monitoring (CGM) session row: swipe to delete it, tap the report to get its
 * assessment.
 */
class SugarCgmItemView(
    val activity: UserSugarActivity,
    val viewBinderHelper: ViewBinderHelper,
    val deleteItem: (ContinueProductListDataItem) -> Any?,
    val getReport: (String) -> Any?
) : BaseCustomView<ItemSugarCgmDetailBinding, IItemType>(activity) {

    override fun init(context: Context) {
        super.init(context)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setDataToView(data: IItemType, pos: Int) {
        // Other item types are ignored, leaving whatever the row showed before.
        if (data !is ContinueProductListDataItem) return
        viewBinderHelper.bind(dataBinding.swipeLayout, data.deviceSn, data.isEditMode)
        // Closing right after binding means a recycled row always shows this session closed, even
        // if the row was left open.
        viewBinderHelper.closeLayout(data.deviceSn)
        dataBinding.detailItem = data
        dataBinding.isChecked = data.isChecked
        // The choice is written to the item so it survives recycling; unlike the
        // single-measurement row, nothing recounts a select-all state here.
        dataBinding.shopCarCheck.setOnCheckedChangeListener { _, checked ->
            data.isChecked = checked
            dataBinding.isChecked = checked
        }
        dataBinding.tvHealthReport.setOnClickListener { getReport(data.deviceSn) }
        dataBinding.llDelete.setOnClickListener { deleteItem(data) }
    }

    override fun onRootClick(view: View) {
    }

    override fun bindEmptyData() {
    }

    override fun getLayoutId(): Int = R.layout.item_sugar_cgm_detail
}

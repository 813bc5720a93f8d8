/*
 * Row view for one ketone measurement in a swipeable list. Each bind restores the row's swipe
 * state through the shared ViewBinderHelper, fills the binding, and wires the report link, the
 * selection checkbox, and the transfer and delete buttons. The checkbox writes straight into the
 * DetailList, so a rebound row shows its stored selection. It then asks the activity to recheck
 * whether all items are selected.
 */
package com.example.yiyaoguan111.bluetooth.user.xuetong

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.databinding.ItemXuetongDetailBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper

/**
 * activity is typed as UserXueTongActivity because the checkbox handler calls
 * judgeAllItemChecked() on it.
 */
class XueTongItemView(val activity: UserXueTongActivity, val viewBinderHelper: ViewBinderHelper,
                      val deleteItem: (data: DetailList) -> Unit, val transferItem: (data: DetailList) -> Unit)
    : BaseCustomView<ItemXuetongDetailBinding, DetailList>(activity) {

    override fun init(context: Context) {
        super.init(context)
        // Full width and content height, so each row spans the list.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bindEmptyData() {}

    override fun getLayoutId(): Int {
        return R.layout.item_xuetong_detail
    }

    override fun onRootClick(view: View) {

    }

    override fun setDataToView(data: DetailList, pos: Int) {
        // Swipe state is keyed by dataId, so each record keeps its own state in the shared helper.
        viewBinderHelper.bind(dataBinding.swipeLayout, data.dataId, data.isEditMode)
        // Closing right after binding means a rebound row always appears closed, whatever state it
        // had before.
        viewBinderHelper.closeLayout(data.dataId)
        dataBinding.detailItem = data
        dataBinding.isChecked = data.isChecked
        dataBinding.tvHealthReport.setOnClickListener {
            // The record's reportId is appended to the report page URL as its query value.
            WEBActivity.upActivity(activity as Activity, "健康报告",
                    "https://router.health-app.example/static/customer/html5/medicalCenters/index.html#/pages/report-pages/health-report-details-one/health-report-details-one?reportId="
                            + data.reportId)
        }
        // Updates the item and the binding before calling judgeAllItemChecked, so that the check
        // sees the new value; it runs on every toggle.
        dataBinding.shopCarCheck.setOnCheckedChangeListener { button, isChecked ->
            data.isChecked = isChecked
            dataBinding.isChecked = isChecked
            activity.judgeAllItemChecked()
        }
        dataBinding.llTransfer.setOnClickListener {
            transferItem(data)
        }
        dataBinding.llDelete.setOnClickListener {
            deleteItem(data)
        }
    }

}

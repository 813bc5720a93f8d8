/*
 * Binds one DetailList entry to a swipeable row. The swipe layout is registered with the shared
 * helper under the item's dataId, and the checkbox writes its state back into the entry. The
 * transfer and delete buttons hand the entry to callbacks supplied by the activity, and the report
 * link opens a web page keyed by reportId.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodpressure

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.databinding.ItemBloodPressureDetailBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper

/**
 * One swipeable row in the blood pressure list. activity is typed as the activity so check changes
 * can call judgeAllItemChecked on it.
 */
class BloodPressureItemView(
    val activity: UserBloodPressureActivity,
    val viewBinderHelper: ViewBinderHelper,
    val deleteItem: (detailItem: DetailList) -> Unit,
    val transferItem: (detailItem: DetailList) -> Unit
) : BaseCustomView<ItemBloodPressureDetailBinding, DetailList>(activity) {

    override fun init(context: Context) {
        super.init(context)
        // Rows fill the list width and size their height to content.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setDataToView(data: DetailList, pos: Int) {
        // The helper tracks swipe state by dataId, so each entry needs a distinct id, and the
        // item's edit-mode flag is passed along with it.
        viewBinderHelper.bind(dataBinding.swipeLayout, data.dataId, data.isEditMode)
        // The row is closed again on every bind, so a reused view never comes back swiped open.
        viewBinderHelper.closeLayout(data.dataId)
        dataBinding.detailItem = data
        dataBinding.isChecked = data.isChecked
        dataBinding.tvHealthReport.setOnClickListener {
            WEBActivity.upActivity(
                activity,
                "健康报告",
                "https://router.example/static/customer/html5/medicalCenters/index.html#/pages/report-pages/health-report-details-one/health-report-details-one?reportId=${data.reportId}"
            )
        }
        // Writing the flag into data keeps the check state when the row is rebound, and calling
        // judgeAllItemChecked afterwards lets the activity refresh its select-all state.
        dataBinding.shopCarCheck.setOnCheckedChangeListener { _, p1 ->
            data.isChecked = p1
            dataBinding.isChecked = p1
            activity.judgeAllItemChecked()
        }

        // The row itself does no transfer or delete work and only forwards its entry to the
        // activity's callbacks.
        dataBinding.llTransfer.setOnClickListener {
            transferItem(data)
        }

        dataBinding.llDelete.setOnClickListener {
            deleteItem(data)
        }
    }

    override fun onRootClick(view: View) {
    }


    override fun bindEmptyData() {
        TODO("Not yet implemented")
    }

    override fun getLayoutId(): Int {
        return R.layout.item_blood_pressure_detail
    }

}

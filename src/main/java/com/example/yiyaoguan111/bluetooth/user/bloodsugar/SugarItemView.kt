/*
 * Binds a DetailList to a swipe row keyed by its dataId. The report link opens the health report
 * page in WEBActivity with the record's reportId. The checkbox writes to the item and asks the
 * activity to recheck select-all, and the transfer and delete taps go back through the two
 * functions the activity passed in.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.databinding.ItemSugarDetailBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper

/**
 * One swipeable single-measurement row of the blood sugar list.
 */
class SugarItemView(
    val activity: UserSugarActivity,
    val viewBinderHelper: ViewBinderHelper,
    val deleteItem: (DetailList) -> Any?,
    val transferItem: (DetailList) -> Any?
) : BaseCustomView<ItemSugarDetailBinding, IItemType>(activity) {

    override fun init(context: Context) {
        super.init(context)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setDataToView(data: IItemType, pos: Int) {
        if (data !is DetailList) return
        viewBinderHelper.bind(dataBinding.swipeLayout, data.dataId, data.isEditMode)
        // Every bind closes the row for this dataId, so reused rows never appear half-swiped.
        viewBinderHelper.closeLayout(data.dataId)
        dataBinding.detailItem = data
        dataBinding.isChecked = data.isChecked
        dataBinding.tvHealthReport.setOnClickListener {
            // A null reportId is written into the query as the text "null".
            WEBActivity.upActivity(
                activity,
                "健康报告",
                "https://router.example/static/customer/html5/medicalCenters/index.html#/pages/report-pages/health-report-details-one/health-report-details-one?reportId=${data.reportId}"
            )
        }
        dataBinding.shopCarCheck.setOnCheckedChangeListener { _, checked ->
            data.isChecked = checked
            dataBinding.isChecked = checked
            // Runs after each toggle so the activity re-evaluates its select-all state.
            activity.judgeAllItemChecked()
        }
        dataBinding.llTransfer.setOnClickListener { transferItem(data) }
        dataBinding.llDelete.setOnClickListener { deleteItem(data) }
    }

    override fun onRootClick(view: View) {
    }

    override fun bindEmptyData() {
    }

    override fun getLayoutId(): Int = R.layout.item_sugar_detail
}

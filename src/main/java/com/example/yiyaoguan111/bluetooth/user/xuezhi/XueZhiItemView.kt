/*
 * One swipeable row of the "xuezhi" list. Its open or closed state is tracked by a
 * ViewBinderHelper shared across rows and keyed by dataId. The check box writes its state into the
 * DetailList and asks the activity to re-evaluate select-all. The transfer and delete buttons hand
 * the row's entity to lambdas supplied by the activity. The report link opens a web page for the
 * item's reportId.
 */
package com.example.yiyaoguan111.bluetooth.user.xuezhi

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.databinding.ItemXuezhiDetailBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper

class XueZhiItemView(
    val activity: UserXueZhiActivity,
    val viewBinderHelper: ViewBinderHelper,
    val deleteItem: ((DetailList) -> Unit),
    val transferItem: ((DetailList) -> Unit)
) : BaseCustomView<ItemXuezhiDetailBinding, DetailList>(activity) {

    override fun init(context: Context) {
        super.init(context)
        // Rows fill the list's width and size their height to their content.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setDataToView(data: DetailList, pos: Int) {
        viewBinderHelper.bind(dataBinding.swipeLayout, data.dataId, data.isEditMode)
        // Closing right after binding means a recycled row never shows the previous item's open
        // swipe state.
        viewBinderHelper.closeLayout(data.dataId)
        dataBinding.detailItem = data
        dataBinding.isChecked = data.isChecked
        dataBinding.tvHealthReport.setOnClickListener { v: View? ->
            WEBActivity.upActivity(
                activity, "健康报告", "https://router.pharmacy.example/static/customer/html5/" +
                        "medicalCenters/index.html#/pages/report-pages/health-report-details-one/health-report-details-one?" +
                        "reportId=" + data.reportId
            )
        }
        dataBinding.shopCarCheck.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            data.isChecked = isChecked
            dataBinding.isChecked = isChecked
            // Called after every toggle so the activity can recompute its all-checked state from
            // the updated entities.
            activity.judgeAllItemChecked()
        }
        dataBinding.llTransfer.setOnClickListener { v: View? ->
            transferItem.invoke(data)
        }
        dataBinding.llDelete.setOnClickListener { v: View? ->
            deleteItem.invoke(data)
        }
    }

    override fun bindEmptyData() {

    }

    override fun onRootClick(view: View) {

    }

    override fun getLayoutId() = R.layout.item_xuezhi_detail
}

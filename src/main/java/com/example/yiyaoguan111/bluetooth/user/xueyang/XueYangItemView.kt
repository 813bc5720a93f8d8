/*
 * Row view for one DetailList, with a swipe layout, a checkbox, a health-report link and transfer
 * and delete actions. On each bind it registers the row's swipe state under its dataId and closes
 * it. It then wires listeners that act on the bound item. Checkbox changes update the item and ask
 * the activity to check whether all rows are selected.
 */
package com.example.yiyaoguan111.bluetooth.user.xueyang

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.databinding.ItemXueyangDetailBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper

class XueYangItemView(
    val activity: UserXueYangActivity,
    val viewBinderHelper: ViewBinderHelper,
    val deleteItem: (Item: DetailList) -> Unit,
    val transferItem: (Item: DetailList) -> Unit
) :
    BaseCustomView<ItemXueyangDetailBinding, DetailList>(activity) {

    override fun init(context: Context) {
        super.init(context)
        // Rows fill the list's width and wrap their content height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setDataToView(data: DetailList, pos: Int) {
        // The swipe state is keyed by dataId. Edit mode is passed along with it.
        viewBinderHelper.bind(dataBinding.swipeLayout, data.dataId, data.isEditMode)
        // Closing right after binding makes a reused row start closed, whatever state its previous
        // item left.
        viewBinderHelper.closeLayout(data.dataId)
        dataBinding.detailItem = data
        dataBinding.isChecked = data.isChecked
        dataBinding.tvHealthReport.setOnClickListener {
            // Opens a web page for this item, with its reportId appended to the page address.
            WEBActivity.upActivity(
                activity,
                "健康报告",
                "https://router.pharmacy.example/static/customer/html5/medicalCenters/index.html#/pages/report-pages/health-report-details-one/health-report-details-one?reportId=${data.reportId}"
            )
        }
        // The item and the binding are both updated before judgeAllItemChecked runs, so the
        // activity sees the new value.
        dataBinding.shopCarCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            data.isChecked = isChecked
            dataBinding.isChecked = isChecked
            activity.judgeAllItemChecked()
        }
        dataBinding.llTransfer.setOnClickListener {
            // Transfer and delete pass the bound item to the callbacks given by the activity.
            transferItem.invoke(data)
        }
        dataBinding.llDelete.setOnClickListener {
            deleteItem.invoke(data)
        }
    }

    override fun bindEmptyData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.item_xueyang_detail
    }

    override fun onRootClick(view: View) {
    }
}

/*
 * Shows one detail row inside a swipe layout and wires up its controls. setDataToView ties the row
 * to the shared ViewBinderHelper by dataId and fills the binding. It then attaches listeners. The
 * report link opens a web page for the item's reportId. The checkbox writes its state back into
 * the DetailList and asks the activity to recheck the select-all state. Transfer and delete pass
 * the item to the callbacks supplied by the owner.
 */
package com.example.yiyaoguan111.bluetooth.user.xuehongdanbai

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.databinding.ItemXuehongdanbaiDetailBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper

class XueHongDanBaiItemView(
    val activity: UserXueHongDanBaiActivity,
    val viewBinderHelper: ViewBinderHelper,
    val deleteItem: (DetailList) -> Unit,
    val transferItem: (DetailList) -> Unit
) :
    BaseCustomView<ItemXuehongdanbaiDetailBinding, DetailList>(activity) {

    override fun init(context: Context) {
        super.init(context)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getLayoutId(): Int = R.layout.item_xuehongdanbai_detail

    override fun setDataToView(data: DetailList, pos: Int) {
        // Binding comes before closing so that the helper knows this layout for the dataId, and
        // the close below acts on this row.
        viewBinderHelper.bind(dataBinding.swipeLayout, data.dataId, data.isEditMode)
        viewBinderHelper.closeLayout(data.dataId)

        dataBinding.detailItem = data
        dataBinding.isChecked = data.isChecked
        dataBinding.tvHealthReport.setOnClickListener {
            WEBActivity.upActivity(
                activity, "健康报告",
                "https://router.example/static/customer/html5/medicalCenters/index.html#/pages/report-pages/health-report-details-one/health-report-details-one?reportId=" + data.reportId
            )
        }
        // The state is stored on the DetailList itself, so it comes back when the row is bound
        // again.
        dataBinding.shopCarCheck.setOnCheckedChangeListener { _, isChecked ->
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

    override fun bindEmptyData() {
    }

    override fun onRootClick(v: View) {
    }
}

/*
 * Row view for one detail record inside a swipe layout, with a checkbox, a health report link, and
 * transfer and delete actions. Each bind resets the swipe state for the row's dataId and
 * reattaches listeners that capture the current item, so recycled rows act on the item they show.
 */
package com.example.yiyaoguan111.bluetooth.user.xueniao

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.databinding.ItemXueniaoDetailBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper

class XueNiaoItemView(val activity: UserXueNiaoActivity, val viewBinderHelper: ViewBinderHelper, val  deleteItem:((DetailList)->Unit), val  transferItem:((DetailList)->Unit)) : BaseCustomView<ItemXueniaoDetailBinding, DetailList>(activity) {

    override fun getLayoutId(): Int =  R.layout.item_xueniao_detail

    override fun init(context: Context) {
        super.init(context)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setDataToView(data: DetailList, pos: Int) {
        viewBinderHelper.bind(dataBinding.swipeLayout, data.dataId, data.isEditMode);
        // Closing the layout right after binding keeps a recycled row from showing as swiped open,
        // as the item it showed before may have been.
        viewBinderHelper.closeLayout(data.dataId);

        dataBinding.detailItem = data
        dataBinding.isChecked = data.isChecked

        dataBinding.tvHealthReport.setOnClickListener {
            WEBActivity.upActivity(
                activity,
                "健康报告",
                "https://router.example/static/customer/html5/medicalCenters/index.html#/pages/report-pages/health-report-details-one/health-report-details-one?reportId=" + data.reportId
            )
        }
        dataBinding.shopCarCheck.setOnCheckedChangeListener{_,isCheck->
            data.isChecked = isCheck
            dataBinding.isChecked = isCheck
            activity.judgeAllItemChecked()
        }
        dataBinding.llTransfer.setOnClickListener {
            transferItem.invoke(data)
        }
        dataBinding.llDelete.setOnClickListener {
            deleteItem.invoke(data)
        }
    }

    override fun bindEmptyData() {

    }

    override fun onRootClick(view: View) {

    }

}

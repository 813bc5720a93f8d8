/*
 * Renders one ECG row in a swipeable list by binding a DetailList to the item layout and wiring
 * its controls. The owning activity supplies a ViewBinderHelper that tracks swipe state by dataId.
 * It also supplies delete and transfer callbacks, and the row only forwards its item to them.
 * Checkbox changes are written back into the same DetailList, and the activity is asked to
 * re-evaluate its select-all state, so the activity must read isChecked from the objects it handed
 * out.
 */
package com.example.yiyaoguan111.bluetooth.user.xindian

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.WEBActivity
import com.example.yiyaoguan111.bluetooth.user.ReviewEcgWaveActivity
import com.example.yiyaoguan111.databinding.ItemXindianDetailBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper

class XueXinDianItemView(
    val activity: UserXinDianActivity,
    val viewBinderHelper: ViewBinderHelper,
    val deleteItem: (DetailList) -> Unit,
    val transferItem: (DetailList) -> Unit
) :
    BaseCustomView<ItemXindianDetailBinding, DetailList>(activity) {

    /**
     * 初始化函数
     * @param context
     */
    override fun init(context: Context) {
        super.init(context)
        // Rows are built in code, so fill-width and wrap-height are set here to make each row span
        // the list width.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * 把数据绑定到视图
     * @param data
     */
    override fun setDataToView(data: DetailList, pos: Int) {
        // Rows are reused, so the swipe layout is rebound to this item's dataId on every bind,
        // together with its edit-mode flag.
        viewBinderHelper.bind(dataBinding.swipeLayout, data.dataId, data.isEditMode)
        // Closes any swipe left open for this id, so a rebound row starts closed.
        viewBinderHelper.closeLayout(data.dataId)
        dataBinding.detailItem = data
        dataBinding.isChecked = data.isChecked
        // Passes a title and a report address ending in data.reportId to WEBActivity.upActivity.
        dataBinding.tvHealthReport.setOnClickListener {
            //健康报告
            WEBActivity.upActivity(
                activity, "健康报告",
                "https://router.vendor.example/static/customer/html5/medicalCenters/index.html#/pages/report-pages/health-report-details-one/health-report-details-one?reportId=" + data.reportId
            )
        }
        // Each bind installs a new listener that captures the current data. A reused row therefore
        // updates only the item it now shows.
        dataBinding.shopCarCheck.setOnCheckedChangeListener { _, checked ->
            data.isChecked = checked
            dataBinding.isChecked=checked
            activity.judgeAllItemChecked()

        }
        dataBinding.tvCheckXindian.setOnClickListener {
            //详情查看
            val ecgString = data.ecgString
            // A null or empty ecgString makes the tap do nothing.
            if (ecgString != null && ecgString.isNotEmpty()) {
                // The extra keys are what the wave screen reads, so they must change together with
                // it.
                var intent = Intent(activity, ReviewEcgWaveActivity::class.java)
                intent.putExtra("ecg_data", data.ecgString)
                intent.putExtra("hr", data.hr)
                intent.putExtra("date", data.date)
                intent.putExtra("degreeMsg", data.degreeMsg)
                intent.putExtra("degree", data.degree)
                intent.putExtra("ecg_result", data.ecgResult)
                activity.startActivity(intent)
            }
        }
        // Removal and transfer are left to the activity; the row passes only its item.
        dataBinding.llTransfer.setOnClickListener { transferItem.invoke(data) }
        dataBinding.llDelete.setOnClickListener { deleteItem.invoke(data) }

    }

    override fun bindEmptyData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.item_xindian_detail
    }

    /**
     * Taps on the row itself do nothing; only the individual controls react.
     */
    override fun onRootClick(view: View) {

    }

}

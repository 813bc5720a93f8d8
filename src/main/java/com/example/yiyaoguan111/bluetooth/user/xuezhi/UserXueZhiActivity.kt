/*
 * Configures the shared health-data detail screen for "xuezhi" records by supplying its title, row
 * view, empty view, header, view model and background choice. The header's record switcher and the
 * rows' delete and transfer actions all call back into methods of the base activity. The view
 * model comes from a factory so that measureId reaches the model's load request. Adding data
 * starts the "xuezhi" measure flow before the base handler runs. Transferring lets the base class
 * act first and then opens record selection.
 */
package com.example.yiyaoguan111.bluetooth.user.xuezhi

import androidx.lifecycle.ViewModelProvider
import com.example.base.customview.IBaseCustomView
import com.example.yiyaoguan111.bluetooth.user.EmptyItemView
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.health_record.SelectRecordActivity
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserXueZhiActivity :
    BaseUserHealthDataDetailActivity<UserXueZhiModel, UserXueZhiViewModel>() {
    override fun getPageTitle(): String {
        return "我的血脂"
    }

    override fun getItemView(): XueZhiItemView {
        return XueZhiItemView(this, viewBinderHelper, { deleteItem(it) }, { tranferItem(it) })
    }

    override fun getEmptyView(): EmptyItemView<DetailList> {
        return EmptyItemView(this, "暂无测量数据")
    }

    override fun getHeadView(): IBaseCustomView<DetailList> {
        // Any record change from the header calls refresh(); the new recordId itself is ignored
        // here.
        return UserXueZhiHead(this, measureId, object : BottomSwitchRecordView.RecordChangeCallBack {
            override fun onRecordChange(recordId: String) {
                refresh()
            }
        })
    }

    /**
     * A factory is needed because the view model takes measureId in its constructor, which
     * ViewModelProvider's default creation cannot pass.
     */
    override fun createViewModel(): UserXueZhiViewModel {
        return ViewModelProvider(
            this, UserXueZhiViewModel.UserXueZhiListViewModelFactory(measureId)
        )[UserXueZhiViewModel::class.java]
    }

    override fun setHeadBak(data: DetailList) {
        // The background follows XueZhiDegreeUtil: degree "0" or "100" gives one drawable,
        // anything else gives the other.
        dataBinding.imgBak = XueZhiDegreeUtil.getImageBakId(data.degree)
    }

    override fun getAddDataText(): String {
        return "添加血脂记录"
    }

    override fun addDataOnclick() {
        startMeasure("xuezhi", false)
        super.addDataOnclick()
    }

    override fun tranferItem(dataIds: String, reportIds: String) {
        super.tranferItem(dataIds, reportIds)
        // The same dataIds and reportIds go to SelectRecordActivity together with the "xuezhi"
        // type.
        SelectRecordActivity.openActivity(this, dataIds, reportIds, "xuezhi")
    }


    override fun showEmptyHead() {
        // The header is rebound with a fresh DetailList at position -1 instead of keeping what it
        // showed before.
        mHeadView?.bindData(
            DetailList(), -1
        )
    }

    override fun showClock(): Boolean {
        return false
    }

}

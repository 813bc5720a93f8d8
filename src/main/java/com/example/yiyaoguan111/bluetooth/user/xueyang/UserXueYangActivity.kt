/*
 * Shows a list of "xueyang" measurement records by plugging a title, row view, empty view, header
 * and ViewModel into BaseUserHealthDataDetailActivity. The ViewModel is built through a factory so
 * that measureId reaches the model's request. The header's record switch calls refresh() to reload
 * the list. Adding a record starts a "xueyang" measurement, and transferring opens
 * SelectRecordActivity with the chosen ids.
 */
package com.example.yiyaoguan111.bluetooth.user.xueyang

import androidx.lifecycle.ViewModelProvider
import com.example.base.customview.IBaseCustomView
import com.example.yiyaoguan111.bluetooth.user.EmptyItemView
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.health_record.SelectRecordActivity
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserXueYangActivity :
    BaseUserHealthDataDetailActivity<UserXueYangModel, UserXueYangViewModel>() {
    override fun getPageTitle(): String {
        return "我的血氧"
    }

    override fun getItemView(): XueYangItemView {
        // Each row passes its own DetailList back to the base class's deleteItem and tranferItem.
        return XueYangItemView(this, viewBinderHelper, { deleteItem(it) }, { tranferItem(it) })
    }

    override fun getEmptyView(): EmptyItemView<DetailList> {
        return EmptyItemView(this, "暂无测量数据")
    }

    override fun getHeadView(): IBaseCustomView<DetailList> {
        return UserXueYangHead(this, measureId, object : BottomSwitchRecordView.RecordChangeCallBack {
            override fun onRecordChange(recordId: String) {
               refresh()
            }

        })
    }

    override fun createViewModel(): UserXueYangViewModel {
        // A factory is needed because the ViewModel takes measureId in its constructor.
        return ViewModelProvider(
            this,
            UserXueYangViewModel.UserXueYangListViewModelFactory(measureId)
        ).get(UserXueYangViewModel::class.java)
    }

    override fun setHeadBak(data: DetailList) {
        // A degree of "0" or "100" gives the blue background, and any other degree gives the
        // orange one.
        dataBinding.imgBak = XueYangDegreeUtil.getImageBakId(data.degree)
    }

    override fun getAddDataText(): String {
        return "添加血氧记录"
    }

    override fun addDataOnclick() {
        startMeasure("xueyang", false)
        super.addDataOnclick()
    }

    override fun showClock(): Boolean {
        return false
    }


    override fun tranferItem(dataIds: String, reportIds: String) {
        super.tranferItem(dataIds, reportIds)
        SelectRecordActivity.openActivity(this, dataIds, reportIds, "xueyang")
    }

    override fun showEmptyHead() {
        // A blank DetailList has an empty dataId, so the header hides its data section. The safe
        // call skips this when no header exists.
        mHeadView?.bindData(DetailList() ,-1)
    }
}

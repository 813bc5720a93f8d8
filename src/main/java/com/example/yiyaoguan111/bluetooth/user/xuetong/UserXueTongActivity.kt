/*
 * Shows the list of blood ketone measurements by filling in the hooks of
 * BaseUserHealthDataDetailActivity. It supplies the title, a UserXueTongHead header,
 * XueTongItemView rows and an empty view, and builds UserXueTongViewModel through a factory that
 * carries measureId. Row delete and transfer lambdas call back into this activity, and a transfer
 * then opens SelectRecordActivity with the "xuetongti" type.
 */
package com.example.yiyaoguan111.bluetooth.user.xuetong

import androidx.lifecycle.ViewModelProvider
import com.example.base.customview.IBaseCustomView
import com.example.yiyaoguan111.bluetooth.user.EmptyItemView
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.health_record.SelectRecordActivity
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserXueTongActivity : BaseUserHealthDataDetailActivity<UserXueTongModel, UserXueTongViewModel>() {

    override fun getPageTitle(): String {
        return "我的血酮"
    }

    override fun getItemView(): XueTongItemView {
        return XueTongItemView(this,
                viewBinderHelper,
                { data -> deleteItem(data) },
                { data -> tranferItem(data) })
    }

    override fun getEmptyView(): EmptyItemView<DetailList> {
        return EmptyItemView(this, "暂无测量数据，请到门店测量")
    }

    override fun getHeadView(): IBaseCustomView<DetailList> {
        return UserXueTongHead(this, measureId, object : BottomSwitchRecordView.RecordChangeCallBack {
            override fun onRecordChange(recordId: String) {
                // The recordId argument is not used here. The reload goes through
                // UserXueTongModel.load, which reads the record id from the USER_RECORD_ID cache
                // entry when measureId is empty.
                refresh()
            }
        })
    }

    override fun createViewModel(): UserXueTongViewModel {
        // The factory is how measureId reaches the view model, and through it the model, since
        // ViewModelProvider cannot pass constructor arguments by itself.
        return ViewModelProvider(this, UserXueTongViewModel.UserXueTongListViewModelFactory(measureId))
                .get(UserXueTongViewModel::class.java)
    }

    override fun setHeadBak(data: DetailList) {
        // Degree "0" or "100" gives the blue background, and any other value, null included, gives
        // the orange one.
        dataBinding.imgBak = XueTongDegreeUtil.getImageBakId(data.degree)
    }

    override fun getAddDataText(): String {
        return "添加血酮记录"
    }

    override fun addDataOnclick() {
        // The measurement is started before the base handling runs.
        startMeasure("xuetong", false)
        super.addDataOnclick()
    }

    override fun tranferItem(dataIds: String, reportIds: String) {
        super.tranferItem(dataIds, reportIds)
        SelectRecordActivity.openActivity(this, dataIds, reportIds, "xuetongti")
    }

    override fun showEmptyHead() {
        // Binds a default DetailList at position -1, so the header decides what to show from that
        // object's dataId.
        mHeadView?.bindData(DetailList(), -1)
    }

    override fun showClock(): Boolean {
        return false
    }

}

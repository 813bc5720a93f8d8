/*
 * The blood pressure version of the generic health-data detail list.
 * BaseUserHealthDataDetailActivity runs the screen and calls these overrides to get the title, the
 * row, empty and header views, a view model keyed by measureId, and the blood-pressure add and
 * transfer actions.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodpressure

import androidx.lifecycle.ViewModelProvider

import com.example.base.customview.IBaseCustomView
import com.example.yiyaoguan111.bluetooth.user.EmptyItemView
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.health_record.SelectRecordActivity
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserBloodPressureActivity :
    BaseUserHealthDataDetailActivity<UserBloodPressureModel, UserBloodPressureViewModel>() {


    override fun getPageTitle(): String {
        return "我的血压"
    }

    override fun getItemView(): BloodPressureItemView {
        // Row callbacks route swipe actions to the base class's deleteItem and tranferItem with
        // the tapped DetailList.
        return BloodPressureItemView(
            this,
            viewBinderHelper,
            { deleteItem(it) },
            { tranferItem(it) })
    }

    override fun getEmptyView(): EmptyItemView<DetailList> {
        return EmptyItemView<DetailList>(this, "暂无测量数据")
    }

    override fun getHeadView(): IBaseCustomView<DetailList> {
        // Switching records in the header triggers a full refresh(), so the list reloads for the
        // new record.
        return UserBloodPressureHead(this, measureId, object :
            BottomSwitchRecordView.RecordChangeCallBack {
            override fun onRecordChange(recordId: String) {
                refresh()
            }
        })
    }

    override fun createViewModel(): UserBloodPressureViewModel {
        // The factory hands measureId to the view model; ViewModelProvider keeps one instance per
        // activity across configuration changes.
        return ViewModelProvider(
            this,
            UserBloodPressureViewModel.UserBloodPressureListViewModelFactory(measureId)
        ).get(UserBloodPressureViewModel::class.java)
    }


    override fun setHeadBak(data: DetailList) {
        // The header background follows the degree code, blue for "0", "1" and "100" and orange
        // otherwise.
        dataBinding.imgBak = BloodPressureDegreeUtil.getImageBakId(data.degree)
    }


    override fun getAddDataText(): String {
        return "添加血压记录"
    }

    override fun addDataOnclick() {
        // The "blood" measurement is started before the base click handling runs.
        startMeasure("blood", false)
        super.addDataOnclick()
    }

    override fun tranferItem(dataIds: String, reportIds: String) {
        super.tranferItem(dataIds, reportIds)
        // The base handling runs first, then the record picker opens with the comma-joined ids and
        // the "xueya" type key.
        SelectRecordActivity.openActivity(this, dataIds, reportIds, "xueya")
    }

    override fun showEmptyHead() {
        // An empty DetailList has no dataId, so UserBloodPressureHead shows its no-data state; -1
        // marks that there is no list position.
        mHeadView?.bindData(DetailList(), -1)
    }

    override fun showClock(): Boolean {
        return true
    }


}

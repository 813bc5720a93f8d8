/*
 * Supplies the parts of a measurement history page titled 我的血红蛋白 that differ from the shared
 * detail base activity. It provides the row view, an empty placeholder and a header whose record
 * switcher calls refresh(). The view model is built through a factory keyed by measureId. The type
 * string "xuehongdanbai" is passed both when starting a new measurement and when opening the
 * record-transfer screen.
 */
package com.example.yiyaoguan111.bluetooth.user.xuehongdanbai

import androidx.lifecycle.ViewModelProvider

import com.example.base.customview.IBaseCustomView
import com.example.yiyaoguan111.bluetooth.user.EmptyItemView
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.bluetooth.user.bloodsugar.SugarDegreeUtil
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.health_record.SelectRecordActivity
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserXueHongDanBaiActivity : BaseUserHealthDataDetailActivity<XueHongDanBaiModel,XueHongDanBaiViewModel>() {

    override fun getPageTitle(): String {
        return "我的血红蛋白"
    }

    override fun getItemView(): XueHongDanBaiItemView {
        // Row swipe actions go to the base class's single-item deleteItem and tranferItem, not to
        // the two-string override below.
        return XueHongDanBaiItemView(this,viewBinderHelper,{
            deleteItem(it)
        },{
            tranferItem(it)
        })
    }

    override fun getEmptyView(): EmptyItemView<DetailList> {
        return  EmptyItemView(this,"暂无测量数据")
    }

    override fun getHeadView(): IBaseCustomView<DetailList> {
        // Switching the record reloads the list through refresh().
        return UserXueHongDanBaiHead(this, measureId,object  : BottomSwitchRecordView.RecordChangeCallBack {
            override fun onRecordChange(recordId: String) {
                //记录改变，重新请求数据
                refresh()
            }

        })
    }

    override fun createViewModel(): XueHongDanBaiViewModel {
        // A factory is needed because the view model takes measureId in its constructor.
        return  ViewModelProvider(this,XueHongDanBaiViewModel.UserXueHongDanBaiListViewModelFactory(measureId)).get(
            XueHongDanBaiViewModel::class.java)
    }

    override fun setHeadBak(data: DetailList) {
        // The header background comes from SugarDegreeUtil, picked by the item's degree.
        dataBinding.imgBak = SugarDegreeUtil.getImageBakId(data.degree)
    }

    override fun getAddDataText(): String {
        return  "添加血红蛋白记录"
    }

    override fun addDataOnclick() {
        // startMeasure runs before the base handler.
        startMeasure("xuehongdanbai",true)
        super.addDataOnclick()
    }

    override fun tranferItem(dataIds: String, reportIds: String) {
        // Base handling runs first. The comma-joined style ids and the type string then go to
        // SelectRecordActivity.
        super.tranferItem(dataIds, reportIds)
        SelectRecordActivity.openActivity(this,dataIds,reportIds,"xuehongdanbai")
    }

    override fun showEmptyHead() {
        // Does nothing if the header is not yet created. Otherwise it binds a blank DetailList at
        // position -1, and the header shows no data when its dataId is null or empty.
        mHeadView?.bindData(DetailList(),-1)
    }

    override fun showClock(): Boolean {
       return  false
    }


}

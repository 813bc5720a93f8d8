/*
 * Shows a paged list of xueniaosuan measurements. The base detail activity handles paging, the
 * list and swipe rows, and this subclass supplies the item view, head, empty view and a view model
 * built with measureId. A record change in the head reloads the list through refresh(), and each
 * row's delete and transfer actions go back into the base class callbacks.
 */
package com.example.yiyaoguan111.bluetooth.user.xueniao

import androidx.lifecycle.ViewModelProvider
import com.example.base.customview.IBaseCustomView
import com.example.yiyaoguan111.bluetooth.user.EmptyItemView
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.health_record.SelectRecordActivity
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserXueNiaoActivity : BaseUserHealthDataDetailActivity<UserXueNiaoModel, UserXueNiaoViewModel>() {
    override fun getPageTitle(): String = "我的尿酸"
    override fun getItemView(): XueNiaoItemView =
        XueNiaoItemView(this,viewBinderHelper,{
            deleteItem (it)
        },{
            tranferItem(it)
        })

    override fun getEmptyView(): EmptyItemView<DetailList> = EmptyItemView(this, "暂无测量数据，请到门店测量")

    override fun getHeadView(): IBaseCustomView<DetailList> =
        UserXueNiaoHead(this, measureId, object :BottomSwitchRecordView.RecordChangeCallBack{
            override fun onRecordChange(recordId: String) {
                refresh()
            }
        })

    /**
     * The factory carries measureId into the view model, which passes it on to the model that
     * builds the request.
     */
    override fun createViewModel(): UserXueNiaoViewModel =  ViewModelProvider(this,UserXueNiaoViewModel.UserXueNiaoListViewModelFactory(measureId)).get(UserXueNiaoViewModel::class.java)

    override fun setHeadBak(data: DetailList) {
        dataBinding.imgBak =  XueNiaoDegreeUtil.getImageBakId(data.degree)
    }

    override fun getAddDataText(): String {
        return "添加尿酸记录"
    }

    override fun addDataOnclick() {
        startMeasure("niaosuan",false)
        super. addDataOnclick()
    }

    override fun tranferItem(dataIds: String,reportIds: String) {
        super.tranferItem(dataIds, reportIds)
        // The type key xueniaosuan is the same one the model requests and the view model reports.
        SelectRecordActivity.openActivity(this,dataIds, reportIds,"xueniaosuan")
    }

    override fun showEmptyHead() {
        // Binds a newly built DetailList at position -1, so the head is drawn from default field
        // values rather than from a previous item.
        mHeadView?.bindData(DetailList(),-1)
    }

    override fun showClock(): Boolean = false
}

/*
 * Fills in the base health-detail screen for "xindian" data by supplying the title, button and
 * empty texts, the item, empty and head views, and a view model built with measureId through a
 * factory. Swipe callbacks from each item go to the base delete and transfer logic. A record
 * change in the head reloads the list through refresh. Adding data starts an "xindian"
 * measurement.
 */
package com.example.yiyaoguan111.bluetooth.user.xindian

import androidx.lifecycle.ViewModelProvider
import com.example.base.customview.IBaseCustomView
import com.example.yiyaoguan111.bluetooth.user.EmptyItemView
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.health_record.SelectRecordActivity
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserXinDianActivity : BaseUserHealthDataDetailActivity<UserXinDianModel, UserXinDianViewModel>() {
    override fun getPageTitle(): String {
        return "我的心电"
    }

    /**
     * The first lambda hands an item to deleteItem and the second to the one-argument tranferItem,
     * both inherited from the base activity.
     */
    override fun getItemView(): XueXinDianItemView {
        return XueXinDianItemView(this, viewBinderHelper,  {
            deleteItem(it)
        }, {
            tranferItem(it)
        })
    }

    override fun getEmptyView(): EmptyItemView<DetailList> {
        return EmptyItemView(this, "暂无测量数据")
    }

    override fun getHeadView(): IBaseCustomView<DetailList> {
        // measureId lets the head decide whether to show its record switcher; any record change
        // only calls refresh.
        return UserXinDianHead(this, measureId, object : BottomSwitchRecordView.RecordChangeCallBack{
            override fun onRecordChange(recordId: String) {
                 refresh()
            }
        })
    }

    /**
     * The factory is needed because the view model takes measureId in its constructor.
     * ViewModelProvider keeps one instance per activity, so the factory runs only the first time.
     */
    override fun createViewModel(): UserXinDianViewModel {
        val factory = UserXinDianViewModel.UserXinDianListViewModelFactory(measureId)
        return ViewModelProvider(this,  factory).get(UserXinDianViewModel::class.java)
    }

    /**
     * The background depends on the item's degree; XinDianDegreeUtil.getImageBakId picks between
     * two drawables.
     */
    override fun setHeadBak(data: DetailList) {
        dataBinding.imgBak = XinDianDegreeUtil.getImageBakId(data.degree)
    }

    override fun getAddDataText(): String {
        return "添加心电记录"
    }

    /**
     * The measurement starts before the base class does its own handling.
     */
    override fun addDataOnclick() {
        startMeasure("xindian", false)
        super.addDataOnclick()
    }

    /**
     * After the base handling, record selection opens with the data ids, the report ids and the
     * "xindian" type.
     */
    override fun tranferItem(dataIds: String, reportIds: String) {
        super.tranferItem(dataIds, reportIds)
        SelectRecordActivity.openActivity(this, dataIds, reportIds, "xindian")
    }

    /**
     * An empty DetailList has no dataId, so UserXinDianHead.setDataToView sets isShowData to
     * false.
     */
    override fun showEmptyHead() {
        mHeadView?.bindData(DetailList(), -1)
    }

    override fun showClock(): Boolean {
        return false
    }
}

/*
 * Shows a paged list of waist measurements on top of the shared health-data detail screen,
 * supplying the title, row, empty and header views and a view model built for `measureId`. Row
 * callbacks delete one record or transfer it, and the header's record switch reloads the list.
 * Deletes go through `batchDeleteWaistline`, whose observer clears selection and edit mode and
 * then refreshes, so the list never keeps showing deleted rows.
 */
package com.example.yiyaoguan111.bluetooth.user.yaowei

import androidx.lifecycle.ViewModelProvider
import com.example.base.customview.IBaseCustomView
import com.example.yiyaoguan111.bluetooth.user.EmptyItemView
import com.example.yiyaoguan111.bluetooth.user.UserRecodeDataActivity
import com.example.yiyaoguan111.bluetooth.user.base.BaseUserHealthDataDetailActivity
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.health_record.SelectRecordActivity
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserYaoWeiActivity :
    BaseUserHealthDataDetailActivity<UserYaoWeiModel, UserYaoWeiViewModel>() {
    override fun getPageTitle(): String {
        return "我的腰围"
    }

    override fun getItemView(): UserYaoweiItemView {
        // The first lambda deletes only the swiped row's `dataId`; the second hands the row to
        // `tranferItem`.
        return UserYaoweiItemView(
            this@UserYaoWeiActivity, viewBinderHelper,
            { detailItem -> batchDeleteWaistline(detailItem) },
            { tranferItem(it) }
        )
    }

    override fun getEmptyView(): EmptyItemView<DetailList> {
        return EmptyItemView(this@UserYaoWeiActivity, "暂无测量数据")
    }

    override fun getHeadView(): IBaseCustomView<DetailList> {
        // Changing the selected record triggers `refresh()`, so the list reloads for the newly
        // chosen record.
        return UserYaoWeiHead(this, measureId, object : BottomSwitchRecordView.RecordChangeCallBack {
            override fun onRecordChange(recordId: String) {
                refresh()
            }

        })
    }

    override fun createViewModel(): UserYaoWeiViewModel {
        // The factory carries `measureId` into the view model, which a plain `ViewModelProvider`
        // lookup could not do.
        return ViewModelProvider(
            this,
            UserYaoWeiViewModel.UserXinDianListViewModelFactory(measureId)
        )[UserYaoWeiViewModel::class.java]
    }

    override fun deleteItem(detailItem: DetailList?) {
        // Passing null makes `batchDeleteWaistline` build its ids from every checked row instead
        // of a single item.
        batchDeleteWaistline(null)
    }

    private fun batchDeleteWaistline(detailItem: DetailList?) {
        // With one item its `dataId` is sent alone; otherwise checked rows with ids "a" and "b"
        // give "a,b". A null `isChecked` counts as unchecked, and a missing adapter or list gives
        // "".
        val ids = if (detailItem != null) {
            detailItem.dataId
        } else {
            adapter?.dataList?.let {
                it.filter { it.isChecked ?: false }
                    .joinToString(",") {
                        it.dataId
                    }
            } ?: ""
        }
        val data = viewModel.batchDeleteWaistline(ids)
        // The observer does not inspect the result; each emission resets both check flags and edit
        // mode, syncs the rows, then reloads.
        data.observe(this) {
            dataBinding.allChecked = false
            dataBinding.hasChecked = false
            isEditMode = false
            dataBinding.isEditMode = isEditMode
            changeItemEditMode(isEditMode)
            refresh()
        }
    }

    override fun getAddDataText(): String {
        return "添加记录"
    }

    override fun addDataOnclick() {
        UserRecodeDataActivity.upActivity(this, "yaowei", measureId)
        // The activity is opened before the base handling runs.
        super.addDataOnclick()
    }

    override fun showClock(): Boolean {
        return false
    }

    override fun tranferItem(dataIds: String, reportIds: String) {
        super.tranferItem(dataIds, reportIds)
        // The chosen ids are forwarded with the "waistline" type.
        SelectRecordActivity.openActivity(
            this,
            dataIds,
            reportIds,
            "waistline"
        )
    }

    override fun showEmptyHead() {
        // A blank entry at position -1 lets the header render its no-data state.
        mHeadView?.bindData(DetailList(),-1)
    }

    override fun setHeadBak(data: DetailList) {

    }

}

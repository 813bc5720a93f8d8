/*
 * Header shown above the history list, displaying either the bound item or a no-data state and
 * hosting the record switcher. The activity binds real data or a blank DetailList. The switcher's
 * callback comes from the activity and triggers its reload.
 */
package com.example.yiyaoguan111.bluetooth.user.xuehongdanbai

import android.content.Context
import android.view.View

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.HeadUserXuehongdanbaiBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserXueHongDanBaiHead(
    val mContext: Context,val measureId : String,val callBack: BottomSwitchRecordView.RecordChangeCallBack
) : BaseCustomView<HeadUserXuehongdanbaiBinding, DetailList>(mContext) {

    /**
     * 把数据绑定到视图
     * @param data
     */
    override fun setDataToView(data: DetailList, pos: Int) {
        // When data is hidden, detailItem is not rebound, so any earlier values remain in the
        // binding but are not shown.
        if (data.dataId.isNullOrEmpty()) {
            dataBinding.isShowData=false
        } else {
            dataBinding.isShowData=true
            dataBinding.detailItem = data
            dataBinding.ivBanner.setOnClickListener {
                // Banner taps are ignored while the item is in edit mode.
                if (data.isEditMode) return@setOnClickListener
                GuidanceUtils.goGuidance(context)
            }
        }

        // The record switcher is shown only when measureId is empty.
        dataBinding.switchRecord.visibility = if(measureId.isEmpty()) View.VISIBLE else View.GONE
        // The callback is registered again on every bind.
        dataBinding.switchRecord.setRecordChangeCallBack(callBack)

    }

    override fun bindEmptyData() {

    }

    override fun getLayoutId(): Int {
       return  R.layout.head_user_xuehongdanbai
    }

    override fun onRootClick(view: View) {

    }

}

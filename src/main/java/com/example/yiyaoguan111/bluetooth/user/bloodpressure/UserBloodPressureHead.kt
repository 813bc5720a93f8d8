/*
 * Shows the header of the blood pressure list, with either the latest entry or a no-data state,
 * and wires up the record switcher. The switcher appears only when no measureId was given, and
 * record changes go back through the activity's callback.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodpressure

import android.content.Context
import android.view.View

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.HeadUserBloodPressureBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserBloodPressureHead(
    val mContext: Context,
    val measureId: String,
    val callBack: BottomSwitchRecordView.RecordChangeCallBack
) : BaseCustomView<HeadUserBloodPressureBinding, DetailList>(mContext) {


    override fun setDataToView(data: DetailList, pos: Int) {
        // A non-empty measureId fixes the screen to one measurement, so the switcher is hidden.
        dataBinding.switchRecord.visibility =
            if (measureId.isEmpty()) VISIBLE else GONE
        dataBinding.switchRecord.setRecordChangeCallBack(callBack)
        // A null or empty dataId means there is no data to show; showEmptyHead relies on this by
        // binding a blank DetailList.
        if (data.dataId.isNullOrEmpty()) {
            dataBinding.isShowData = false
        } else {
            dataBinding.isShowData = true
            dataBinding.detailItem = data
            dataBinding.ivBanner.setOnClickListener {
                // Taps on the banner are ignored while the list is in edit mode, so they cannot
                // leave the page mid-edit.
                if (data.isEditMode){
                    return@setOnClickListener
                }
                // 跳转到指南页面
                GuidanceUtils.goGuidance(context)
            }
        }
    }

    override fun onRootClick(view: View) {
    }

    override fun bindEmptyData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.head_user_blood_pressure
    }

}

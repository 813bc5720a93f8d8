/*
 * Builds the list header for a user's temperature records from one DetailList item. A null or
 * empty dataId hides the data block. Otherwise the item is shown and its banner opens guidance.
 * The record switch is set up in either case.
 */
package com.example.yiyaoguan111.bluetooth.user.temperature

import android.content.Context
import android.view.View
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.HeadUserTemperatureBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserTemperatureHead(
        val mContext: Context,
        val measureId: String,
        val callBack: BottomSwitchRecordView.RecordChangeCallBack
) : BaseCustomView<HeadUserTemperatureBinding, DetailList>(mContext) {
    override fun getLayoutId(): Int {
        return R.layout.head_user_temperature
    }

    override fun bindEmptyData() {

    }

    override fun setDataToView(data: DetailList, pos: Int) {
        if (data.dataId.isNullOrEmpty()) {
            dataBinding.isShowData = false
        } else {
            dataBinding.isShowData = true
            dataBinding.detailItem = data
            dataBinding.ivBanner.setOnClickListener {
                // Banner taps do nothing while the item is in edit mode.
                if (data.isEditMode) return@setOnClickListener
                GuidanceUtils.goGuidance(context)
            }
        }

        // An empty measureId shows the switch; any non-empty id hides it.
        dataBinding.switchRecord.visibility = if (measureId.isNotEmpty()) View.GONE else View.VISIBLE
        dataBinding.switchRecord.setRecordChangeCallBack(callBack)
    }

    override fun onRootClick(view: View) {
    }

}

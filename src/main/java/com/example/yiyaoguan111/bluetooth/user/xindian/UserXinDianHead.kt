/*
 * Binds a DetailList into the head_user_xindian layout and switches between data and no-data
 * states by dataId. When there is data, the banner opens guidance on click, except while the item
 * is in edit mode. The record switcher is shown only when measureId is empty, and its changes go
 * to the callback the activity passes in.
 */
package com.example.yiyaoguan111.bluetooth.user.xindian

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.HeadUserXindianBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.view.BottomSwitchRecordView

@SuppressLint("ViewConstructor")
class UserXinDianHead(val mContext: Context, val measureId: String,
                      val callBack: BottomSwitchRecordView.RecordChangeCallBack
) : BaseCustomView<HeadUserXindianBinding, DetailList>(mContext) {

    override fun setDataToView(data: DetailList, pos: Int) {
        // Null and empty dataId both count as no data, which covers the blank DetailList from
        // showEmptyHead.
        if(data.dataId.isNullOrEmpty()) {
            dataBinding.isShowData = false
        } else {
            dataBinding.isShowData = true
            dataBinding.detailItem  = data

            dataBinding.ivBanner.setOnClickListener {
                // Clicks do nothing while the bound item is in edit mode.
                if(data.isEditMode) return@setOnClickListener
                GuidanceUtils.goGuidance(context)
            }
        }
        // This runs in both states, so the switcher and its callback stay set even when there is
        // no data.
        dataBinding.switchRecord.visibility = if (measureId.isEmpty()) View.VISIBLE else View.GONE
        dataBinding.switchRecord.recordChangeCallBack = callBack
    }

    override fun bindEmptyData() {

    }

    override fun onRootClick(view: View) {

    }

    override fun getLayoutId(): Int {
        return R.layout.head_user_xindian
    }
}

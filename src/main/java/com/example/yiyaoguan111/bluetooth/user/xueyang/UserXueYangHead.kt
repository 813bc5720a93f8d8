/*
 * Header view for the detail list. It shows the given DetailList only when that item has a dataId,
 * and otherwise hides the data section through isShowData. The record switch is shown only when
 * measureId is empty, and its changes go to the callback, which makes the activity refresh.
 */
package com.example.yiyaoguan111.bluetooth.user.xueyang

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.HeadUserXueyangBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserXueYangHead(
    val mContext: Context,
    val measureId: String,
    val callBack: BottomSwitchRecordView.RecordChangeCallBack
) : BaseCustomView<HeadUserXueyangBinding, DetailList>(mContext) {
    override fun getLayoutId(): Int {
        return R.layout.head_user_xueyang
    }

    override fun onRootClick(view: View) {
    }

    override fun setDataToView(data: DetailList, pos: Int) {
        // TextUtils.isEmpty treats both null and "" as no data, which is how the blank item from
        // showEmptyHead hides the section.
        if (TextUtils.isEmpty(data.dataId)) {
            dataBinding.isShowData = false
        } else {
            dataBinding.isShowData = true
            dataBinding.detailItem = data
            // The listener is set again on every bind and reads the item captured at that bind.
            // Clicks are ignored while that item is in edit mode.
            dataBinding.ivBanner.setOnClickListener {
                if (data.isEditMode) {
                    return@setOnClickListener
                }
                GuidanceUtils.goGuidance(context)
            }
        }
        // The record switch is only offered when no measure id is given
        dataBinding.switchRecord.visibility = if (measureId.isEmpty()) View.VISIBLE else View.GONE
        // The callback is attached even when the switch is hidden.
        dataBinding.switchRecord.setRecordChangeCallBack(callBack)
    }

    override fun bindEmptyData() {
    }
}

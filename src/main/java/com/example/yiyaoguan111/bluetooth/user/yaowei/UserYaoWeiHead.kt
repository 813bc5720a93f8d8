/*
 * Header view for the waist list that shows its data section only when the bound entry has a
 * non-empty `dataId`. A banner tap opens guidance unless the entry is in edit mode. The record
 * switch is shown only when `measureId` is empty and forwards changes to the activity's callback.
 */
package com.example.yiyaoguan111.bluetooth.user.yaowei

import android.content.Context
import android.view.View
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.HeadUserYaoweiBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserYaoWeiHead(
    val mContext: Context,
    val measureId: String,
    val callBack: BottomSwitchRecordView.RecordChangeCallBack
) :
    BaseCustomView<HeadUserYaoweiBinding, DetailList>(mContext) {
    override fun getLayoutId(): Int {
        return R.layout.head_user_yaowei
    }

    override fun setDataToView(data: DetailList, pos: Int) {
        if (data.dataId.isNullOrEmpty()) {
            dataBinding.isShowData = false
        } else {
            dataBinding.isShowData = true
            dataBinding.detailItem = data
            dataBinding.ivBanner.setOnClickListener {
                // Taps are ignored while rows are being selected.
                if (data.isEditMode) {
                    return@setOnClickListener
                }
                GuidanceUtils.goGuidance(context)
            }
        }
        // The switch appears only for an empty `measureId`, the same case in which the model sends
        // the cached record id.
        dataBinding.switchRecord.visibility = if (measureId.isEmpty()) View.VISIBLE else View.GONE
        dataBinding.switchRecord.recordChangeCallBack = callBack
    }

    override fun bindEmptyData() {
    }

    override fun onRootClick(view: View) {
    }


}

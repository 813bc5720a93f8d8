/*
 * Header view for the ketone list. When the bound item has a dataId, it shows that item and its
 * banner opens the guidance screen; otherwise it hides the data area. On every bind it also sets
 * the record switcher's visibility and hands it the activity's callback, which reloads the list.
 */
package com.example.yiyaoguan111.bluetooth.user.xuetong

import android.content.Context
import android.view.View
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.HeadUserXuetongBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserXueTongHead(val mContext: Context,
                      val measureId: String,
                      val callBack: BottomSwitchRecordView.RecordChangeCallBack)
    : BaseCustomView<HeadUserXuetongBinding, DetailList>(mContext) {

    override fun bindEmptyData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.head_user_xuetong
    }

    override fun onRootClick(view: View) {

    }

    override fun setDataToView(data: DetailList, pos: Int) {

        // A null or empty dataId counts as no data, for example the default item bound by
        // showEmptyHead.
        if (data.dataId.isNullOrEmpty()) {
            dataBinding.isShowData = false
        } else {
            dataBinding.isShowData = true
            dataBinding.detailItem = data
            dataBinding.ivBanner.setOnClickListener {
                // While the item is in edit mode, banner taps do nothing.
                if (data.isEditMode) {
                    return@setOnClickListener
                }
                GuidanceUtils.goGuidance(context)
            }
        }
        // The record switcher is only shown when no specific measurement is being viewed
        dataBinding.switchRecord.visibility = if (measureId.isEmpty()) View.VISIBLE else View.GONE
        // The callback is assigned again on each bind, replacing whatever was set before.
        dataBinding.switchRecord.recordChangeCallBack = callBack
    }

}

/*
 * Header above the "xuezhi" list. It shows the data section only when the bound item has a dataId.
 * In that case it binds the item, and tapping the banner opens guidance unless edit mode is on. On
 * every bind, the record switcher's visibility is set from measureId and its callback is attached.
 */
package com.example.yiyaoguan111.bluetooth.user.xuezhi

import android.content.Context
import android.view.View
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.HeadUserXuezhiBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserXueZhiHead(
    val mContext: Context,
    val measureId: String,
    val callBack: BottomSwitchRecordView.RecordChangeCallBack
) : BaseCustomView<HeadUserXuezhiBinding, DetailList>(mContext) {
    override fun setDataToView(data: DetailList, pos: Int) {
        // isNullOrEmpty treats a null dataId and "" alike, so both hide the data section.
        if (data.dataId.isNullOrEmpty()) {
            dataBinding.isShowData = false
        } else {
            //        有数据时
            dataBinding.isShowData = true
            dataBinding.detailItem = data
            dataBinding.ivBanner.setOnClickListener { v: View? ->
                if (data.isEditMode) return@setOnClickListener
                GuidanceUtils.goGuidance(context)
            }
        }
        // The record switcher is only shown when no measure id was given
        dataBinding.switchRecord.visibility = if (measureId.isNotEmpty()) View.GONE else View.VISIBLE
        // The callback is reassigned on every bind, even when the switcher is hidden.
        dataBinding.switchRecord.recordChangeCallBack = callBack
    }

    override fun bindEmptyData() {}

    override fun getLayoutId(): Int {
        return R.layout.head_user_xuezhi
    }

    override fun onRootClick(view: View) {}
}

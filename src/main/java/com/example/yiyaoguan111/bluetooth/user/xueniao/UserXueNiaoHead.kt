/*
 * Header view for the list page. When the bound item has a dataId, it shows that item and a banner
 * that opens guidance; otherwise it hides the data section. It also holds the record switcher and
 * hands the caller's record-change callback to it.
 */
package com.example.yiyaoguan111.bluetooth.user.xueniao

import android.content.Context
import android.view.View
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.HeadUserXueniaoBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserXueNiaoHead(val mContext: Context, val measureId:String,val callBack:BottomSwitchRecordView.RecordChangeCallBack) : BaseCustomView<HeadUserXueniaoBinding, DetailList>(mContext) {

    override fun getLayoutId(): Int =  R.layout.head_user_xueniao

    override fun setDataToView(data: DetailList, pos: Int) {
        // A null dataId and an empty one both count as no data.
        if (data.dataId.isNullOrEmpty()){
            dataBinding.isShowData = false
        }else{
            dataBinding.isShowData = true
            dataBinding.detailItem = data
            dataBinding.ivBanner.setOnClickListener {
                // In edit mode the banner click is ignored, so taps made while selecting items do
                // not open guidance.
                if (data.isEditMode) return@setOnClickListener
                GuidanceUtils.goGuidance(context)
            }
        }
        // The record switcher is only shown when no specific measure id is given
        dataBinding.switchRecord.visibility = if (measureId.isEmpty()) View.VISIBLE else View.GONE
        dataBinding.switchRecord.recordChangeCallBack = callBack
    }

    override fun bindEmptyData() {

    }

    override fun onRootClick(view: View) {

    }

}

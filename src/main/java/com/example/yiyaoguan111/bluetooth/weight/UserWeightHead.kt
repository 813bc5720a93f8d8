/*
 * Header view for the weight record list: it shows or hides its data section depending on whether
 * the bound DetailList has a dataId, and forwards record-switch events to the callback given at
 * construction.
 */
package com.example.yiyaoguan111.bluetooth.weight

import android.content.Context
import android.view.View
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.HeadUserWeightBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.util.GuidanceUtils
import com.example.yiyaoguan111.view.BottomSwitchRecordView

class UserWeightHead(val mContext: Context, val callBack: BottomSwitchRecordView.RecordChangeCallBack) : BaseCustomView<HeadUserWeightBinding, DetailList>(mContext) {

    override fun getLayoutId(): Int = R.layout.head_user_weight

    override fun onRootClick(view: View) {

    }

    override fun setDataToView(data: DetailList, pos: Int) {


        // An empty or null dataId means there is no record, so only the flag is cleared and
        // detailItem is left unbound.
        if (data.dataId.isNullOrEmpty()){
            dataBinding.isShowData=false
        }else{
            dataBinding.isShowData=true
            dataBinding.detailItem=data
            dataBinding.ivBanner.setOnClickListener {
                // While in edit mode, banner taps are ignored, so guidance opens only outside edit
                // mode.
                if (data.isEditMode){
                    return@setOnClickListener
                }
                GuidanceUtils.goGuidance(context)
            }
        }

        // Set on every bind, whether or not data is shown, so the record switch always reports to
        // callBack.
        dataBinding.switchRecord.setRecordChangeCallBack(callBack)
    }

    override fun bindEmptyData() {

    }


}

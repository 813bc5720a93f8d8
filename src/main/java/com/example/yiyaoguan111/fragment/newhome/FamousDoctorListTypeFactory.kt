/*
 * Picks the doctor item view for a layout id: item_famousdoctor and item_famousdoctor_single map
 * to their own views, and every other id yields FamousDoctorDoubleItemView.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context

import com.example.base.customview.IBaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.bluetooth.user.common.ItemTypeFactory

class FamousDoctorListTypeFactory(val mContext: Context) :
    ItemTypeFactory {
    /**
     * Each call builds a new view that shares mContext.
     */
    override fun onCreateView(viewType: Int): IBaseCustomView<IItemType> {
        when (viewType) {
            R.layout.item_famousdoctor -> return FamousDoctorItemView(mContext)
            R.layout.item_famousdoctor_single -> return FamousDoctorSingleItemView(mContext)
            else -> return FamousDoctorDoubleItemView(mContext)
        }
    }

}

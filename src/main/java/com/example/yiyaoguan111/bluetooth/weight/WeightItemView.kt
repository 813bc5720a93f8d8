/*
 * Row view for one weight record in FragmentWeightResult's list, with a swipe layout that reveals
 * transfer and delete actions and a checkbox for multi-select. Each bind hands the swipe state to
 * the shared ViewBinderHelper, keyed by dataId. It then sends every user action back to the
 * fragment, which holds the list-wide logic.
 */
package com.example.yiyaoguan111.bluetooth.weight

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemWeightDetailBinding
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.view.swipe.ViewBinderHelper

class WeightItemView(val mContext: Context,val fragmentWeightResult: FragmentWeightResult, val viewBinderHelper: ViewBinderHelper): BaseCustomView<ItemWeightDetailBinding, DetailList>(mContext) {
    override fun getLayoutId(): Int = R.layout.item_weight_detail

    override fun onRootClick(view: View) {

    }


    override fun init(context: Context) {
        super.init(context)
        // Width MATCH_PARENT makes the row span the list, while WRAP_CONTENT lets its height
        // follow the bound content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    override fun setDataToView(data: DetailList, pos: Int) {

        // The helper tracks swipe state by dataId, so each record needs a distinct id; the
        // edit-mode flag is passed with it.
        viewBinderHelper.bind(dataBinding.swipeLayout, data.dataId, data.isEditMode)
        // Closing on every bind makes a row always start closed, even if its record was swiped
        // open earlier.
        viewBinderHelper.closeLayout(data.dataId)
        dataBinding.detailItem=data
        dataBinding.isChecked = data.isChecked
        // The checkbox writes to the record itself so the selection survives rebinding, then
        // judgeAllItemChecked lets the fragment update its all-selected state.
        dataBinding.shopCarCheck.setOnCheckedChangeListener { _, isChecked ->
            data.isChecked = isChecked
            dataBinding.isChecked = isChecked
            fragmentWeightResult.judgeAllItemChecked()
        }

        dataBinding.llTransfer.setOnClickListener {
            // Transfer and delete only pass the record up; the fragment carries out the action.
            fragmentWeightResult.transferItem(data)
        }

        dataBinding.llDelete.setOnClickListener {
            fragmentWeightResult.deleteItem(data)
        }
    }

    override fun bindEmptyData() {

    }


}

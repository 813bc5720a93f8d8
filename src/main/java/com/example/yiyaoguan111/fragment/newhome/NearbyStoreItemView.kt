/*
 * Inflates item_newhome_list through the base custom view for NewHomeListEntity items. Binding
 * data, root clicks and empty binding leave the view unchanged here.
 */
package com.example.yiyaoguan111.fragment.newhome

import android.content.Context
import android.view.View

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemNewhomeListBinding
import com.example.yiyaoguan111.fragment.newhome.model.NewHomeListEntity

class NearbyStoreItemView(val mContext: Context) :
    BaseCustomView<ItemNewhomeListBinding, NewHomeListEntity>(
        mContext
    ) {


    override fun getLayoutId(): Int {
        return R.layout.item_newhome_list
    }

    override fun setDataToView(data: NewHomeListEntity, pos: Int) {

    }

    override fun onRootClick(view: View) {

    }

    override fun bindEmptyData() {

    }


}

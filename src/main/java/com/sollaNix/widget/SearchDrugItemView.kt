/*
 * Draws one search result row showing the drug's name. When the row is tapped, it passes the bound
 * item to the click callback. Payload binds are left to the base class, and an empty bind leaves
 * the view unchanged.
 */
package com.sollaNix.widget

import android.content.Context
import android.view.View
import com.sollaNix.model.WareDrug
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.SearchDrugItemBinding

class SearchDrugItemView(context: Context,
                         val onItemClick : (WareDrug) -> Unit) :
    BaseCustomView<SearchDrugItemBinding, WareDrug>(context){

    override fun setDataToView(data: WareDrug, pos: Int) {
        dataBinding.titleCenterTv.text = data.wareName
    }

    override fun setDataToView(data: WareDrug, pos: Int, payloads: List<Any>) {
        super.setDataToView(data, pos, payloads)
    }

    override fun onRootClick(view: View) {
        // No callback fires while data is null.
        data?.let {
            onItemClick(it)
        }
    }

    override fun bindEmptyData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.search_drug_item
    }
}

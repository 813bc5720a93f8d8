/*
 * List item view that binds one ApplyReturnListEntity to the item_entryaustin layout through its
 * generated binding. The view is full width and wraps its height, and taps on the root do nothing.
 */
package com.example.yiyaoguan111.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemEntryaustinBinding
import com.example.yiyaoguan111.entity.ApplyReturnListEntity

class EntryAustinItemView(context: Context) :
    BaseCustomView<ItemEntryaustinBinding, ApplyReturnListEntity>(context) {
    override fun init(context: Context) {
        super.init(context)
        // Set after super.init so that these full-width, wrap-height params are what the view
        // carries.
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * pos is unused; the layout reads the entity through its good variable.
     */
    override fun setDataToView(data: ApplyReturnListEntity, pos: Int) {
        dataBinding.good = data
    }

    override fun getLayoutId(): Int = R.layout.item_entryaustin

    override fun onRootClick(view: View) {
    }

    override fun bindEmptyData() {
        TODO("Not yet implemented")
    }
}

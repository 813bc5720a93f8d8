/*
 * Wraps one IBaseCustomView of IItemType and forwards every bind call to it. The constructor casts
 * that view to View, so it must be a View.
 */
package com.example.yiyaoguan111.bluetooth.user.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.base.customview.IBaseCustomView

class CommonViewHolder(val rootView: IBaseCustomView<IItemType>) :
    RecyclerView.ViewHolder(rootView as View) {


    fun bindData(data: IItemType, pos: Int) {
        rootView.bindData(data, pos)
    }

    fun bindData(data: IItemType, pos: Int, payloads: List<Any>) {
        rootView.bindData(data, pos, payloads)
    }

    /**
     * Forwards the call that binds the view with no item.
     */
    fun bindEmptyData() {
        rootView.bindEmptyData()
    }
}

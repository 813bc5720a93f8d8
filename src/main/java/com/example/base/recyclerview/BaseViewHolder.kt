/*
 * Wraps an IBaseCustomView as a RecyclerView holder and forwards full, payload and empty binds to
 * it. The view is cast to View, so any implementation that is not a View fails at construction.
 */
package com.example.base.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.base.customview.IBaseCustomView

/**
 * 只约束你调用指定的方法
 */
class BaseViewHolder<DATA>(val rootView: IBaseCustomView<DATA>) :
    RecyclerView.ViewHolder((rootView as View)) {

    fun bindData(data: DATA, pos: Int) {
        rootView.bindData(data, pos)
    }

    fun bindData(data: DATA, pos: Int, payloads: MutableList<Any>) {
        rootView.bindData(data, pos, payloads)
    }
    fun bindEmptyData(){
        rootView.bindEmptyData()
    }
}

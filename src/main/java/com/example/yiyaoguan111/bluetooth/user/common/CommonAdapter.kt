/*
 * Binds a DATA list to rows that the block factory builds for every view type, each wrapped in a
 * BaseViewHolder. The first headCount positions are skipped, so every bind turns the holder's
 * adapter position into a list index by subtracting headCount.
 */
package com.example.yiyaoguan111.bluetooth.user.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.base.customview.IBaseCustomView
import com.example.base.recyclerview.BaseViewHolder
import com.example.yiyaoguan111.adapter.RecyBaseAdapter

/**
 * 通用的adapter 使用CustomView 来复用代码
 */
open class CommonAdapter<DATA>(val headCount: Int = 0,
                               val block: () -> IBaseCustomView<DATA>) :
    RecyBaseAdapter<DATA>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder(block())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseViewHolder<DATA>
        // With headCount 1, adapter position 3 binds dataList[2] and reports index 2.
        holder.bindData(dataList[holder.adapterPosition - headCount], holder.adapterPosition - headCount)

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        holder as BaseViewHolder<DATA>
        // No payloads means a full rebind; otherwise the holder gets the payloads for a partial
        // update.
        if (payloads.isEmpty()) {
           holder.bindData(dataList[holder.adapterPosition - headCount], holder.adapterPosition - headCount)
        } else {
            holder.bindData(dataList[holder.adapterPosition - headCount], holder.adapterPosition - headCount, payloads)
        }
    }

}

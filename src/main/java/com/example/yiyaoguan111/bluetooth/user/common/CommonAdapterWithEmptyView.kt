/*
 * Shows DATA rows, or one placeholder row built by emptyView when the list is empty. The item
 * count and view type come only from whether mDataList is empty. The attach hooks make that
 * placeholder fill the whole width in grid and staggered grid layouts.
 */
package com.example.yiyaoguan111.bluetooth.user.common

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.base.customview.IBaseCustomView
import com.example.base.recyclerview.BaseViewHolder
import com.example.yiyaoguan111.adapter.RecyBaseAdapter

class CommonAdapterWithEmptyView<DATA>(val headCount: Int = 0,
                                       val itemView: () -> IBaseCustomView<DATA>,
                                       val emptyView: () -> IBaseCustomView<DATA>) :
    RecyBaseAdapter<DATA>() {

    /**
     * View type for data rows, built by itemView.
     */
    private var DEFAULT = 0



    /**
     * View type for the single placeholder row, built by emptyView.
     */
    private val EMPTY = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder(
            if (viewType == EMPTY) {
                emptyView()
            } else itemView()
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseViewHolder<DATA>
        // The placeholder row gets bindEmptyData instead of a list item, because there is no item
        // to index.
        if (getItemViewType(position)==EMPTY){
            holder.bindEmptyData()
        }else{
            holder.bindData(dataList[holder.adapterPosition - headCount], holder.adapterPosition - headCount)
        }
    }

    /**
     * An empty list still reports one row, so the placeholder can be shown; 5 items report 5.
     */
    override fun getItemCount() = if (mDataList.size == 0) 1 else mDataList.size

    /**
     * The position is ignored: an empty list makes every row EMPTY, and any other list makes every
     * row DEFAULT.
     */
    override fun getItemViewType(position: Int) = if (mDataList.size == 0) EMPTY else DEFAULT

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            // This replaces the grid's span lookup so the placeholder takes every span; with
            // spanCount 3 it gets 3, and each data row gets 1.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (getItemViewType(position) == EMPTY) {
                        manager.spanCount
                    } else {
                        1
                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Staggered grids have no span lookup, so the placeholder row is marked full span once it
        // is attached.
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams
            && getItemViewType(holder.layoutPosition) == EMPTY) {
            lp.isFullSpan = true
        }
    }
}

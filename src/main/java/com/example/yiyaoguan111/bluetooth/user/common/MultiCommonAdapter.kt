/*
 * Shows a mixed IItemType list in which each item's type() sets its row's view type.
 * ItemTypeFactory builds the view for that type, and CommonViewHolder binds the item at the same
 * position.
 */
package com.example.yiyaoguan111.bluetooth.user.common

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.yiyaoguan111.adapter.RecyBaseAdapter

class MultiCommonAdapter(val context: Context, private val itemTypeFactory: ItemTypeFactory) :
    RecyBaseAdapter<IItemType>() {

    override fun getItemViewType(position: Int): Int {
       return mDataList.get(position).type()
    }

    /**
     * The factory must return a view that can show items of this viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommonViewHolder(itemTypeFactory.onCreateView(viewType))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CommonViewHolder
        // No header offset is applied here, so the position is the list index.
        holder.bindData(mDataList[position], position)
    }
}

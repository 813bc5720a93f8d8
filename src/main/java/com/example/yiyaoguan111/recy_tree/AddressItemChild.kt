/*
 * Binds one address row in a tree list from a GetUserAreaListEntity. The full address is always
 * shown. The receiver name and mobile are hidden when null or empty, though their text is still
 * set.
 */
package com.example.yiyaoguan111.recy_tree

import android.view.View

import com.baozi.treerecyclerview.base.ViewHolder
import com.baozi.treerecyclerview.item.TreeItem
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.entity.GetUserAreaListEntity

class AddressItemChild : TreeItem<GetUserAreaListEntity>() {

    override fun onBindViewHolder(viewHolder: ViewHolder) {
        viewHolder.getTextView(com.example.yiyaoguan111.R.id.tv_address).text = data.intact_address
        // Visibility is decided again on every bind, so a recycled view that was hidden becomes
        // visible when the new data has a value.
        viewHolder.getTextView(com.example.yiyaoguan111.R.id.tv_name).visibility =
            if (data.receiver.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewHolder.getTextView(com.example.yiyaoguan111.R.id.tv_mobile).visibility =
            if (data.mobile.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewHolder.getTextView(com.example.yiyaoguan111.R.id.tv_name).text = data.receiver
        viewHolder.getTextView(com.example.yiyaoguan111.R.id.tv_mobile).text = data.mobile
    }

    /**
     * This layout must contain tv_address, tv_name and tv_mobile for onBindViewHolder to find
     * them.
     */
    override fun getLayoutId(): Int {
        return com.example.yiyaoguan111.R.layout.item_address_child
    }
}

/*
 * Group row of a receive-address tree list that shows an icon and a title. Its child items are
 * built from the AddressParent's address list through ItemHelperFactory.
 */
package com.example.yiyaoguan111.recy_tree

import com.baozi.treerecyclerview.base.ViewHolder
import com.baozi.treerecyclerview.factory.ItemHelperFactory
import com.baozi.treerecyclerview.item.TreeItem
import com.baozi.treerecyclerview.item.TreeItemGroup
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.entity.AddressParent

class ReceiveAddressItemParent :  TreeItemGroup<AddressParent>(){
    override fun onBindViewHolder(viewHolder: ViewHolder) {
        // Here data.icon is used as a drawable resource id.
        viewHolder.getImageView(com.example.yiyaoguan111.R.id.iv).setImageResource(data.icon)
        viewHolder.getTextView(com.example.yiyaoguan111.R.id.tv_title).text = data.title
    }

    override fun initChildList(data: AddressParent?): List<TreeItem<Any>> {
        // If the data is null, the factory gets a null list, so what comes back depends on how
        // ItemHelperFactory handles null.
        return ItemHelperFactory.createItems(data?.addressList, this)
    } //返回子条目Item 列表

    override fun getLayoutId(): Int {
        return com.example.yiyaoguan111.R.layout.item_address_parent
    } //返回父条目的布局 ID
}

// Stand-in for the treerecyclerview library (com.baozi.treerecyclerview), which no registry serves:
// one row of a TreeRecyclerAdapter, showing one data object.
package com.baozi.treerecyclerview.item;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.manager.ItemManager;

public abstract class TreeItem<D> {

    protected D data;
    private TreeItemGroup mParentItem;
    private ItemManager<TreeItem> mItemManager;

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    /** The group this row belongs to, or null at the top level. */
    public TreeItemGroup getParentItem() {
        return mParentItem;
    }

    public void setParentItem(TreeItemGroup parentItem) {
        mParentItem = parentItem;
    }

    public ItemManager<TreeItem> getItemManager() {
        return mItemManager;
    }

    public void setItemManager(ItemManager<TreeItem> itemManager) {
        mItemManager = itemManager;
    }

    /** Layout of the row; also its view type. */
    public abstract int getLayoutId();

    public abstract void onBindViewHolder(ViewHolder holder);

    /** Called when the row is tapped, before the adapter's OnItemClickListener. */
    public void onClick(ViewHolder holder) {
    }
}

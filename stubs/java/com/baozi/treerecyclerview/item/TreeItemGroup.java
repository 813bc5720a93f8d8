// Stand-in for the treerecyclerview library (com.baozi.treerecyclerview), which no registry serves:
// a row with child rows below it, shown while the group is expanded.
package com.baozi.treerecyclerview.item;

import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.baozi.treerecyclerview.manager.ItemManager;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeItemGroup<D> extends TreeItem<D> {

    private List<TreeItem> mChild;
    private boolean isExpand;

    /** Builds the child rows for the group's data. */
    public abstract List<? extends TreeItem> initChildList(D data);

    @Override
    public void setData(D data) {
        super.setData(data);
        mChild = null;
    }

    /** The child rows, built from the data on first use. */
    public List<TreeItem> getChild() {
        if (mChild == null) {
            mChild = new ArrayList<>();
            List<? extends TreeItem> list = initChildList(data);
            if (list != null) {
                for (TreeItem item : list) {
                    item.setParentItem(this);
                    mChild.add(item);
                }
            }
        }
        return mChild;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /** Shows or hides the child rows. */
    public void setExpand(boolean expand) {
        if (isExpand == expand) {
            return;
        }
        isExpand = expand;
        ItemManager<TreeItem> manager = getItemManager();
        if (manager != null && manager.getAdapter() instanceof TreeRecyclerAdapter) {
            ((TreeRecyclerAdapter) manager.getAdapter()).onExpandChanged(this);
        }
    }

    /** True to keep a tap on the child from reaching it and the adapter's listener. */
    public boolean onInterceptClick(TreeItem child) {
        return false;
    }
}

// Stand-in for the treerecyclerview library (com.baozi.treerecyclerview), which no registry serves:
// changes the items of an adapter and tells the adapter.
package com.baozi.treerecyclerview.manager;

import com.baozi.treerecyclerview.base.BaseRecyclerAdapter;

import java.util.List;

public abstract class ItemManager<T> {

    private final BaseRecyclerAdapter<T> mAdapter;

    protected ItemManager(BaseRecyclerAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public BaseRecyclerAdapter<T> getAdapter() {
        return mAdapter;
    }

    public abstract void addItem(T item);

    public abstract void removeItem(T item);

    /** Shows these items instead of all the current ones. */
    public abstract void replaceAllItem(List<T> items);
}

// Stand-in for the treerecyclerview library (com.baozi.treerecyclerview), which no registry serves:
// an adapter over a list of items, with an item click listener.
package com.baozi.treerecyclerview.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.manager.ItemManager;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, int position);
    }

    protected OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** The item shown at position. */
    public abstract T getData(int position);

    public abstract ItemManager<T> getItemManager();

    @Override
    public abstract void onBindViewHolder(@NonNull ViewHolder holder, int position);
}

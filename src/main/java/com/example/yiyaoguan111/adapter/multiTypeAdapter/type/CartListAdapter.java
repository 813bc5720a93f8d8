/*
 * Shows a list of Visitable items whose rows use several layouts. Each item asks the
 * ListTypeFactory for its view type, and that type is then inflated as a layout id. The inflated
 * view goes back to the factory to build a BetterViewHolder, and binding and recycling are handed
 * to that holder together with this adapter, from which it can read the editMode flag.
 */
package com.example.yiyaoguan111.adapter.multiTypeAdapter.type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.adapter.RecyBaseAdapter;

import java.util.List;

/**
 * The shopping cart list: rows of many types built by the ListTypeFactory (the view type is the
 * row's layout id). In edit mode the rows show their edit controls instead of the buy ones.
 */
public class CartListAdapter<T extends Visitable> extends RecyBaseAdapter<T> {

    private final ListTypeFactory listTypeFactory;
    private final LayoutInflater mLayoutInflater;
    /**
     * One pool is handed to every holder the factory builds, so child RecyclerViews inside rows
     * can share recycled views.
     */
    private final RecyclerView.RecycledViewPool childPool = new RecyclerView.RecycledViewPool();
    private boolean editMode;

    public CartListAdapter(Context context, ListTypeFactory listTypeFactory) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.listTypeFactory = listTypeFactory;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinds every row so each holder reads the new flag; setting the same value again still
        // forces the full rebind.
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((BetterViewHolder) holder).onViewRecycled();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value must be a layout resource id, because onCreateViewHolder inflates it
        // directly.
        return mDataList.get(position).type(listTypeFactory);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(viewType, parent, false);
        return listTypeFactory.onCreateViewHolder(view, viewType, childPool);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BetterViewHolder) viewHolder).bindItem(mDataList.get(position), position, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Empty payloads mean a full bind; otherwise the holder gets the payloads so it can update
        // only the changed parts.
        if (payloads.isEmpty()) {
            ((BetterViewHolder) holder).bindItem(mDataList.get(position), position, this);
        } else {
            ((BetterViewHolder) holder).bindItem(mDataList.get(position), position, this, payloads);
        }
    }
}

/*
 * Drives a RecyclerView of mixed Visitable items: each item picks its view type through
 * listTypeFactory, that type is inflated as a layout, and the factory builds the matching
 * BetterViewHolder, which then binds the item. Every holder is cast to BetterViewHolder, so the
 * factory must return only those.
 */
package com.example.yiyaoguan111.adapter.multiTypeAdapter.type;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.adapter.RecyBaseAdapter;

import java.util.List;

public class HealthPlanDetailAdapter<T extends Visitable> extends RecyBaseAdapter<T> {

    private ListTypeFactory listTypeFactory;
    private LayoutInflater mLayoutInflater;
    private final RecyclerView.RecycledViewPool childPool;  //子列表共享的复用池

    public HealthPlanDetailAdapter(Context context, ListTypeFactory listTypeFactory) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.listTypeFactory = listTypeFactory;
        // One pool per adapter, handed to every holder the factory creates so nested lists can
        // share recycled child views.
        this.childPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((BetterViewHolder) holder).onViewRecycled();
    }

    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).type(listTypeFactory);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is used directly as a layout resource id, so the factory's type values must be
        // layout ids.
        View view = mLayoutInflater.inflate(viewType, parent, false);
        return listTypeFactory.onCreateViewHolder(view, viewType, childPool);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ((BetterViewHolder) viewHolder).bindItem(mDataList.get(position), position, this);
    }

    //有payloads时局部刷新
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Empty payloads mean a full rebind; otherwise the payload overload does a partial update.
        if (payloads.isEmpty()) {
            ((BetterViewHolder) holder).bindItem(mDataList.get(position), position, this);
        } else {
            ((BetterViewHolder) holder).bindItem(mDataList.get(position), position, this, payloads);
        }
    }
}

/*
 * Renders a RecyclerView list of SelectGood items with one view type. Every row inflates item_plan
 * into an ItemPlanHolder, which fills itself through bindItem. mContext and mDataList are the base
 * adapter's fields. The constructor sets the context and builds the inflater that
 * onCreateViewHolder later uses.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.SelectGood;
import com.example.yiyaoguan111.viewholder.ItemPlanHolder;

/**
 * 待筛选的商品适配器
 */

public class SelectGoodAdapter extends RecyBaseAdapter<SelectGood> {
    private LayoutInflater mLayoutInflater;
    private String[] titles = new String[]{"君", "臣", "佐", "使"};

    public SelectGoodAdapter(Context mContext) {
        this.mContext = mContext;
        // The inflater is built once from the context given here and reused for every row created.
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.item_plan, parent, false);
        ItemPlanHolder holder = new ItemPlanHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectGood selectProductsEntity = mDataList.get(position);
        // A null entry skips binding, so that row keeps whatever content it last showed.
        if (selectProductsEntity == null) {
            return;
        }
        ItemPlanHolder h = (ItemPlanHolder) holder;
        h.bindItem(selectProductsEntity);
    }
}

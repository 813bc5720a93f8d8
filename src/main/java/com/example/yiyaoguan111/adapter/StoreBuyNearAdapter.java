/*
 * Binds nearby stores to rows that show name, distance, address, opening time and an image. Rows
 * are inflated from item_storebuy in onCreateViewHolder and filled in onBindViewHolder from
 * mDataList, which is inherited from RecyBaseAdapter. The image goes through the GlideLoadUtils
 * instance with R.drawable.icon passed along.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.NearStore;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.view.MLImageView;

public class StoreBuyNearAdapter extends RecyBaseAdapter<NearStore> {

    private LayoutInflater mLayoutInflater;

    public StoreBuyNearAdapter(Context context){
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.item_storebuy,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NearStore store = mDataList.get(position);
        // A null entry returns early, so a recycled row keeps whatever the previous store put in
        // it.
        if (store == null){
            return;
        }
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.tv_store_distance.setText(store.getDistance());
        myViewHolder.store_location.setText(store.getAddress());
        myViewHolder.tv_store_name.setText(store.getStoreName());
        myViewHolder.store_time.setText(store.getOpenTime());
        // The store's image path is appended to a fixed host prefix.
        GlideLoadUtils.getInstance().glideLoad(mContext, "https://router.shop.example" + store.getImageUrl(), myViewHolder.store_img, R.drawable.icon);
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_store_name;
        private TextView tv_store_distance;
        private TextView store_location;
        private TextView store_time;
        private MLImageView store_img;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_store_name = (TextView) itemView.findViewById(R.id.tv_store_name);
            tv_store_distance = (TextView) itemView.findViewById(R.id.tv_store_distance);
            store_location = (TextView) itemView.findViewById(R.id.store_location);
            store_time = (TextView) itemView.findViewById(R.id.store_time);
            // The cast requires store_img in item_storebuy to be an MLImageView.
            store_img = (MLImageView) itemView.findViewById(R.id.store_img);
        }
    }
}

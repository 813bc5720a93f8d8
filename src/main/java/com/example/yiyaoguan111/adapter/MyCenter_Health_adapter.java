/*
 * Shows one row per health metric. Each item is either a no-data item or a data item. A no-data
 * item shows its no-data group, blanks the reading and date, and labels the action "记录". A data
 * item shows its reading and date and labels the action "详情". Each row's background comes from the
 * item's bak resource id. On click that same id is written onto the row view as its view id before
 * the registered OnItemClickListener is called. The listener can therefore read v.getId() to tell
 * the row kind and use the position to find the item.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.BaseHealthEntity;

public class MyCenter_Health_adapter extends RecyBaseAdapter<BaseHealthEntity> {

    private OnItemClickListener onItemClickListener;
    private View.OnClickListener clickItem;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MyCenter_Health_adapter(Context context, View.OnClickListener clickItem) {
        mContext = context;
        this.clickItem = clickItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.mycenter_health_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is looked up by the holder's current adapter position rather than the position
        // argument.
        final BaseHealthEntity item = mDataList.get(holder.getAdapterPosition());
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        myViewHolder.iv_display_icon.setImageResource(item.getId_display());
        myViewHolder.tv_display_info.setText(item.getHealth_info());
        myViewHolder.group_no_data.setVisibility(item.isNoDataItem()?View.VISIBLE:View.GONE);
        // No-data items show "". Otherwise sbData is shown when it is non-null, and health_data
        // only when sbData is null.
        myViewHolder.tv_display_data.setText(item.isNoDataItem()?"":item.getSbData()!=null?item.getSbData():item.getHealth_data());
        myViewHolder.tv_display_date.setText(item.isNoDataItem()?"":item.getHealth_date());
        // The tip text is set for every row; whether it is seen depends on group_no_data's
        // visibility.
        myViewHolder.tv_no_data_tip.setText(item.getNoDataTip());
        myViewHolder.tv_add_data.setText(item.isNoDataItem()?"记录":"详情");

        myViewHolder.itemView.setBackgroundResource(item.getBakResId());
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This replaces the row view's own id with the background resource id, which is
                // what the listener sees through v.getId().
                v.setId(item.getBakResId());
                // The listener is optional. The position is read at click time, so it reflects
                // moves made after the row was bound.
                if (onItemClickListener != null)
                    onItemClickListener.itemClick(v, holder.getAdapterPosition());
            }
        });
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_display_icon;

        private TextView tv_display_info;
        private TextView tv_display_data;
        private TextView tv_display_date;
        private TextView tv_no_data_tip;
        private TextView tv_add_data;
        private Group group_no_data;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_display_icon = itemView.findViewById(R.id.iv_display_icon);
            tv_display_info = itemView.findViewById(R.id.tv_display_info);
            tv_display_data = itemView.findViewById(R.id.tv_display_data);
            tv_display_date = itemView.findViewById(R.id.tv_display_date);
            tv_no_data_tip = itemView.findViewById(R.id.tv_no_data_tip);
            tv_add_data = itemView.findViewById(R.id.tv_add_data);
            group_no_data = itemView.findViewById(R.id.group_no_data);
        }
    }

    /**
     * Receives the clicked row view, whose id has been replaced with the item's background
     * resource id.
     */
    public interface OnItemClickListener {
        void itemClick(View v, int position);
    }

}

/*
 * Shows a list of case records in a RecyclerView, each row giving the case description and update
 * time from a GetCaseListListImgList item.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.GetCaseListEntity;

public class BingliAdapter extends RecyBaseAdapter<GetCaseListEntity.GetCaseListListImgList> {
    private LayoutInflater mLayoutInflater;

    public BingliAdapter(Context context) {
        super();
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(mLayoutInflater.inflate(R.layout.item_bingl, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GetCaseListEntity.GetCaseListListImgList data = mDataList.get(position);
        MyHolder bingliHolder = (MyHolder) holder;
        // A null item returns before any text is set, so a recycled row keeps its previous texts.
        if (data == null) {
            return;
        }
        bingliHolder.bingli_title.setText(data.getCaseDescribe());
        bingliHolder.bingli_date.setText(data.getUpdateDt());

    }

    /**
     * Holds the two text views of item_bingl, looked up once when the row is created.
     */
    private class MyHolder extends RecyclerView.ViewHolder {

        private TextView bingli_title;
        private TextView bingli_date;

        public MyHolder(View convertView) {
            super(convertView);
            bingli_title = (TextView) convertView.findViewById(R.id.bingli_title);
            bingli_date = (TextView) convertView.findViewById(R.id.bingli_date);
        }
    }

}

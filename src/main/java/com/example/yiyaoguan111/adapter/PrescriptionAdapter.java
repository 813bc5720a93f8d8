/*
 * Binds prescription records into a RecyclerView, using the data list and context held by
 * RecyBaseAdapter. For each record, every health detail adds its image and, when its weight code
 * is known, a role label. Both lists go to the HealthPlanImageLayout. The order date, plan name,
 * source type, explanation, price and count are then written into the row.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.PrescriptionEntity;
import com.example.yiyaoguan111.view.HealthPlanImageLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方信息列表适配器
 */
public class PrescriptionAdapter extends RecyBaseAdapter<PrescriptionEntity.PrescriptionResult> {

    private LayoutInflater mLayoutInflater;

    /**
     * Stores the context for the base adapter and creates the inflater once, so it is reused for
     * every row.
     */
    public PrescriptionAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the view itself, while the parent still
        // supplies the layout parameters.
        View mView = mLayoutInflater.inflate(R.layout.fragment_prescription_item, parent, false);
        return new MyHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MyHolder mHolder = (MyHolder) holder;

        // Fresh lists on each bind, so labels and images from a recycled row are never carried
        // over.
        List<String> lableList = new ArrayList<>();
        List<String> imgaeList = new ArrayList<>();
        PrescriptionEntity.PrescriptionResult item = mDataList.get(position);

        for (PrescriptionEntity.HealthDetail health : item.getDetailList()) {

            // Weight codes "0" to "3" map to the four role labels in order. Any other code adds no
            // label, while its image is still added below, so the two lists then differ in length.
            // A null weight would make the string switch throw.
            switch (health.getWeight()) {
                case "0":
                    lableList.add("君");
                    break;
                case "1":
                    lableList.add("臣");
                    break;
                case "2":
                    lableList.add("佐");
                    break;
                case "3":
                    lableList.add("使");
                    break;
            }
            imgaeList.add(health.getImage());
        }

        // Hands over the images and labels in detail order.
        mHolder.healthplan_recode.set(imgaeList, lableList);

        mHolder.pinnheader_date.setText(item.getOrderDate());
        mHolder.health_name.setText(item.getPlanName());

        String type = item.getOrderSource();
        // Source "1" shows online and "2" shows offline. Any other value sets no text on this
        // view.
        if ("1".equals(type)) {
            mHolder.tv_type.setText("线上");
        } else if ("2".equals(type)) {
            mHolder.tv_type.setText("线下");
        }

        mHolder.health_desc.setText(item.getPlanExplain());
        // Example: a price of "30" and a count of "2" show "¥30" and "X2". A null value would make
        // concat throw.
        mHolder.health_price.setText("¥".concat(item.getPrice()));
        mHolder.health_count.setText("X".concat(item.getCount()));
    }

    private class MyHolder extends RecyclerView.ViewHolder {

        private TextView pinnheader_date, health_name, tv_type, health_desc,
                health_price, health_count;
        private HealthPlanImageLayout<String> healthplan_recode;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            healthplan_recode = itemView.findViewById(R.id.healthplan_recode);
            health_desc = itemView.findViewById(R.id.health_desc);
            health_price = itemView.findViewById(R.id.health_price);
            health_count = itemView.findViewById(R.id.health_count);
            health_name = itemView.findViewById(R.id.health_name);
            tv_type = itemView.findViewById(R.id.tv_type);
            pinnheader_date = itemView.findViewById(R.id.pinnheader_date);
        }
    }
}

/*
 * Lists scanned store goods (StoreInGoodsDetail) with name, unit or spec, count and picture. Each
 * row can also carry a role tag, picked from the four-entry titles array by the item's weight.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.StoreInGoodsDetail;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.view.MLImageView;

/**
 * 扫码结果商品列表的Adapter
 */
public class ScanResultAdapter extends RecyBaseAdapter<StoreInGoodsDetail> {

    private LayoutInflater mLayoutInflater;
    /**
     * Indexed by the item's weight parsed as an int, so a non-empty weight must be "0" to "3".
     * Other numbers throw ArrayIndexOutOfBoundsException and non-numbers throw
     * NumberFormatException.
     */
    private String[] titles = new String[]{"君","臣","佐","使"};

    public ScanResultAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(
                R.layout.item_scanresult, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StoreInGoodsDetail customer = mDataList.get(position);
        // A null entry returns early, leaving the recycled row with its previous content.
        if (customer == null)
            return;
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.health_good_name.setText(customer.getName());
        // A minFlag of "1" shows the unit, and any other value shows the spec.
        viewHolder.health_good_desc.setText("1".equals(customer.getMinFlag())?customer.getUnit():customer.getSpec());
        // Count "3" shows "X3". A null count throws, because String.concat does not accept null.
        viewHolder.health_good_num.setText("X".concat(customer.getCount()));

        //君臣佐使
        if (TextUtils.isEmpty(customer.getWeight())){
            // A null or empty weight hides the tag. Weight "2", for example, shows titles[2].
            viewHolder.tv_tip.setVisibility(View.GONE);
        }else {
            viewHolder.tv_tip.setVisibility(View.VISIBLE);
            viewHolder.tv_tip.setText(titles[Integer.parseInt(customer.getWeight())]);
        }

        //商品图片
        GlideLoadUtils.getInstance().glideLoad(mContext, "https://img.shop.example/" + customer.getImage(), viewHolder.health_good_img, R.drawable.jiazaiditufang);
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private MLImageView health_good_img;
        private TextView health_good_name;
        private TextView health_good_desc;
        private TextView health_good_num;
        private TextView tv_tip;

        public MyViewHolder(View itemView) {
            super(itemView);
            health_good_name = (TextView) itemView.findViewById(R.id.health_good_name);
            health_good_desc = (TextView) itemView.findViewById(R.id.health_good_desc);
            health_good_img = (MLImageView) itemView.findViewById(R.id.health_good_img);
            health_good_num = (TextView) itemView.findViewById(R.id.health_good_num);
            tv_tip = (TextView) itemView.findViewById(R.id.tv_tip);
        }
    }




}

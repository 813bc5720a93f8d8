/*
 * Shows points-exchange history rows, each treated as a coupon or a goods record according to the
 * entity's type code. onBindViewHolder fills the type-specific views first, then the date and the
 * deducted points, which are set for every row. Type "1" rows show a fixed coupon icon, the coupon
 * name, the price and a quantity of x1. Type "2" rows load a remote image and show the goods name,
 * spec and quantity. For any other or null type, only the date and points are written, and the
 * remaining views keep what the recycled holder last showed.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.MonthListEntity;
import com.example.yiyaoguan111.util.GlideLoadUtils;

/**
 * 积分商城兑换记录适配器
 */

public class ExchangeRecordAdapter extends RecyBaseAdapter<MonthListEntity> {

    private LayoutInflater mLayoutInflater;

    /**
     * mContext is inherited; the goods image load reads it.
     */
    public ExchangeRecordAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the row itself while parent still
        // supplies its layout params.
        return new MyHolder(mLayoutInflater.inflate(R.layout.exchangegoods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MonthListEntity entity = mDataList.get(position);
        MyHolder myHolder = (MyHolder) holder;
        // The type is compared as a string, and a null type fails both checks.
        if (entity.getType() != null && entity.getType().equals("1")) {
            // The price badge's visibility is set in both branches because holders are recycled
            // between coupon and goods rows.
            myHolder.couponprice_tv.setVisibility(View.VISIBLE);
            myHolder.exchangegoods_img.setImageResource(R.drawable.couponrecord);
            if (entity.getCoupon_name() != null && !entity.getCoupon_name().equals("")) {
                myHolder.exchangegoods_name.setText(entity.getCoupon_name());
            } else {
                myHolder.exchangegoods_name.setText("");
            }
            // With a price, the guide shows the price plus a unit, so "10" gives "10元", and the
            // badge shows the bare value. Without a price, the guide gets a fixed fallback label
            // and the badge is cleared.
            if (entity.getPrice() != null && !entity.getPrice().equals("")) {
                myHolder.exchangegoods_guide.setText(entity.getPrice() + "元");
                myHolder.couponprice_tv.setText(entity.getPrice());
            } else {
                myHolder.exchangegoods_guide.setText("¥ 活动券");
                myHolder.couponprice_tv.setText("");
            }
            // A coupon record always counts as one item.
            myHolder.exchangegoods_quantity.setText("x1");
        } else if (entity.getType() != null && entity.getType().equals("2")) {
            myHolder.couponprice_tv.setVisibility(View.GONE);
            // The goods image path is appended to a fixed base prefix, and jiazaiditu is passed as
            // the fallback resource.
            GlideLoadUtils.getInstance().glideLoad(mContext, "https://images.example/" + entity.getAbbreviation_picture(), myHolder.exchangegoods_img, R.drawable.jiazaiditu);
            if (entity.getGoods_name() != null && !entity.getGoods_name().equals("")) {
                myHolder.exchangegoods_name.setText(entity.getGoods_name());
            } else {
                myHolder.exchangegoods_name.setText("");
            }

            // The spec label prefix is kept even when the spec is missing, so the row shows an
            // empty spec rather than a blank line.
            if (entity.getSpec() != null && !entity.getSpec().equals("")) {
                myHolder.exchangegoods_guide.setText("规格：" + entity.getSpec());
            } else {
                myHolder.exchangegoods_guide.setText("规格：");
            }
            // Quantity "3" gives "x3"; a missing quantity leaves a bare "x".
            if (entity.getQuantity() != null && !entity.getQuantity().equals("")) {
                myHolder.exchangegoods_quantity.setText("x" + entity.getQuantity());
            } else {
                myHolder.exchangegoods_quantity.setText("x");
            }
        }
        // The date and points are written for every type, after the type branch.
        if (entity.getCreate_time() != null && !entity.getCreate_time().equals("")) {
            myHolder.exchangegoods_date.setText(entity.getCreate_time());
        } else {
            myHolder.exchangegoods_date.setText("");
        }
        if (entity.getIntegral() != null && !entity.getIntegral().equals("")) {
            // Points are shown as a deduction, so "200" becomes "-200积分".
            myHolder.exchangegoods_needintegral.setText("-" + entity.getIntegral() + "积分");
        } else {
            myHolder.exchangegoods_needintegral.setText("");
        }

    }

    private class MyHolder extends RecyclerView.ViewHolder {

        ImageView exchangegoods_img;

        TextView exchangegoods_name, exchangegoods_date, exchangegoods_guide, exchangegoods_quantity,
                exchangegoods_needintegral, couponprice_tv;

        public MyHolder(View itemView) {
            super(itemView);
            exchangegoods_img = (ImageView) itemView.findViewById(R.id.exchangegoods_img);
            exchangegoods_name = (TextView) itemView.findViewById(R.id.exchangegoods_name);
            exchangegoods_guide = (TextView) itemView.findViewById(R.id.exchangegoods_guide);
            exchangegoods_date = (TextView) itemView.findViewById(R.id.exchangegoods_date);
            // The date view is made visible once per holder, whatever the layout declares, and
            // binding never hides it again.
            exchangegoods_date.setVisibility(View.VISIBLE);
            exchangegoods_quantity = (TextView) itemView.findViewById(R.id.exchangegoods_quantity);
            exchangegoods_needintegral = (TextView) itemView.findViewById(R.id.exchangegoods_needintegral);
            couponprice_tv = (TextView) itemView.findViewById(R.id.couponprice_tv);
        }
    }
}

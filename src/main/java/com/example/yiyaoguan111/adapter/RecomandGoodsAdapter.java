/*
 * Shows points-exchange goods in a RecyclerView, using the data list and context held by
 * RecyBaseAdapter. Each item gets an image loaded through GlideLoadUtils with a placeholder, a
 * short name, a sale price, and the points it needs. Tapping the redeem image opens
 * Activity_ExchangeGoodsInfo for that goods id and name. GridHodler finds the views and stores
 * them in the fields it inherits from BaseHolder, which bindData fills.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.Activity_ExchangeGoodsInfo;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.IntegralExchangeGoodsEntity;
import com.example.yiyaoguan111.util.GlideLoadUtils;

/**
 * 积分推荐的商品适配器
 */
public class RecomandGoodsAdapter extends RecyBaseAdapter<IntegralExchangeGoodsEntity> {

    private LayoutInflater mLayoutInflater;

    public RecomandGoodsAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = mLayoutInflater.inflate(R.layout.integralmall_coupon_item, parent, false);
        return new GridHodler(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Each holder here is a GridHodler made by onCreateViewHolder, so the cast to the base
        // holder type in bindData holds.
        bindData(mDataList.get(position), (GridHodler) holder, position);
    }

    /**
     * Null or empty text fields are written as empty text, so a recycled holder does not show the
     * previous item's values.
     */
    private void bindData(IntegralExchangeGoodsEntity item, BaseHolder baseHolder, final int position) {
        // The relative image path is appended to the shop's image host, and jiazaiditufang is
        // passed as the fallback image.
        GlideLoadUtils.getInstance().glideLoad(mContext, "https://img.shop.example/" + item.getImage_url(), baseHolder.exchange_image, R.drawable.jiazaiditufang);
        if (item.getShort_name() != null && !item.getShort_name().equals("")) {
            baseHolder.mallcoupon_name.setText(item.getShort_name());
        } else {
            baseHolder.mallcoupon_name.setText("");
        }
        if (item.getPrice() != null && !item.getPrice().equals("")) {
            // Example: a price of "39.9" shows "售价¥39.9".
            baseHolder.mallcoupon_intro.setText("售价¥" + item.getPrice());
        } else {
            baseHolder.mallcoupon_intro.setText("");
        }


        if (item.getNeed_integral() != null && !item.getNeed_integral().equals("")) {
            baseHolder.mallintegral_sum.setText(item.getNeed_integral());
        } else {
            baseHolder.mallintegral_sum.setText("");
        }
        // The listener reads mDataList at click time using the position captured during this bind,
        // so it uses whatever item is at that index then.
        baseHolder.redeemnow_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity_ExchangeGoodsInfo.upActivity(mContext, mDataList.get(position).getGoods_id(), mDataList.get(position).getShort_name());
            }
        });
    }

    /**
     * Looks up every view this adapter uses and stores it in the fields inherited from BaseHolder.
     */
    private class GridHodler extends BaseHolder {
        public GridHodler(@NonNull View itemView) {
            super(itemView);
            exchange_image = itemView.findViewById(R.id.exchange_image);
            mallcoupon_name = itemView.findViewById(R.id.mallcoupon_name);
            mallcoupon_intro = itemView.findViewById(R.id.mallcoupon_intro);
            // Forces the price line visible, whatever visibility the layout gives it.
            mallcoupon_intro.setVisibility(View.VISIBLE);
            mallintegral_sum = itemView.findViewById(R.id.mallintegral_sum);
            redeemnow_img = itemView.findViewById(R.id.redeemnow_img);
        }

    }
    /**
     * Holds the shared view fields that bindData writes.
     */
    private class BaseHolder extends RecyclerView.ViewHolder {

        protected ImageView exchange_image;
        protected TextView mallcoupon_name, mallcoupon_intro, mallintegral_sum;
        protected ImageView redeemnow_img;

        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

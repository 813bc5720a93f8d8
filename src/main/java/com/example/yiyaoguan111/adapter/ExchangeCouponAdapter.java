/*
 * Lists coupons that can be bought with points, through the hooks that YasiteAdapter declares.
 * setLayoutResource picks the row layout, setHolder creates a CouponViewHolder, setupChildViews
 * fills its view fields, and setChildViewData writes one coupon into them. couponList is the
 * single data source for getCount, getItem and the row click, and setCouponList replaces it
 * wholesale. Tapping a row opens the coupon detail screen with that coupon's id and image path.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.yiyaoguan111.Activity_ExchangeCouponInfo;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.IntegralExchangeCouponEntity;
import com.example.yiyaoguan111.util.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换/优惠券
 */

public class ExchangeCouponAdapter extends YasiteAdapter {

    /**
     * Starts empty, so getCount is 0 before data arrives. A null list passed to setCouponList
     * would make getCount throw NullPointerException.
     */
    List<IntegralExchangeCouponEntity> couponList = new ArrayList<>();
    private Context context;

    public ExchangeCouponAdapter(Context context) {
        super(context);
        this.context = context;
        setImageLoader();
    }

    public List<IntegralExchangeCouponEntity> getCouponList() {
        return couponList;
    }

    /**
     * Stores the caller's list reference without copying it and does not refresh the view; the
     * caller must trigger a redraw after changing data.
     */
    public void setCouponList(List<IntegralExchangeCouponEntity> couponList) {
        this.couponList = couponList;
    }

    @Override
    protected void setupChildViews(View convertView, ViewHolder holder) {
        CouponViewHolder couponHolder = (CouponViewHolder) holder;
        couponHolder.exchange_image = (ImageView) convertView.findViewById(R.id.exchange_image);
        couponHolder.mallcoupon_name = (TextView) convertView.findViewById(R.id.mallcoupon_name);
        couponHolder.mallcoupon_intro = (TextView) convertView.findViewById(R.id.mallcoupon_intro);
        couponHolder.mallintegral_sum = (TextView) convertView.findViewById(R.id.mallintegral_sum);
        couponHolder.redeemnow_img = (ImageView) convertView.findViewById(R.id.redeemnow_img);
        couponHolder.mallcoupon_price = (TextView) convertView.findViewById(R.id.mallcoupon_price);
        couponHolder.rl_root = (RelativeLayout) convertView.findViewById(R.id.rl_root);
    }

    @Override
    protected void setChildViewData(ViewHolder holder, final int position, Object obj) {
        // Objects of any other type are skipped, and the holder's views keep their earlier
        // content.
        if (obj instanceof IntegralExchangeCouponEntity) {
            IntegralExchangeCouponEntity entity = (IntegralExchangeCouponEntity) obj;
            CouponViewHolder couponHolder = (CouponViewHolder) holder;
            // The coupon path is appended to a fixed image base prefix without a check, and
            // jiazaiditufang is passed as the fallback resource.
            GlideLoadUtils.getInstance().glideLoad(context, "https://images.example/" + entity.getCoupon_url(), couponHolder.exchange_image, R.drawable.jiazaiditufang);
            // Each field sets text even when the value is missing, so recycled rows never show an
            // earlier coupon's values.
            if (entity.getCoupon_name() != null && !entity.getCoupon_name().equals("")) {
                couponHolder.mallcoupon_name.setText(entity.getCoupon_name());
            } else {
                couponHolder.mallcoupon_name.setText("");
            }
            // Price feeds two views. The intro gets the price plus a fixed suffix, so "5" gives
            // "5" followed by the suffix, and the price view gets the bare value. With no price,
            // only the suffix remains.
            if (entity.getPrice() != null && !entity.getPrice().equals("")) {
                couponHolder.mallcoupon_intro.setText(entity.getPrice() + "元优选券");
                couponHolder.mallcoupon_price.setText(entity.getPrice());
            } else {
                couponHolder.mallcoupon_intro.setText("元优选券");
                couponHolder.mallcoupon_price.setText("");
            }
            if (entity.getNeed_integral() != null && !entity.getNeed_integral().equals("")) {
                couponHolder.mallintegral_sum.setText(entity.getNeed_integral());
            } else {
                couponHolder.mallintegral_sum.setText("");
            }
            // The click reads the coupon back from couponList at the bound position rather than
            // using entity, so it sees the list as it is at tap time.
            couponHolder.rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity_ExchangeCouponInfo.upActivity(context, getCouponList().get(position).getCoupon_id(), getCouponList().get(position).getCoupon_url());
                }
            });
        }
    }

    @Override
    protected ViewHolder setHolder() {
        return new CouponViewHolder();
    }

    @Override
    protected void setLayoutResource(int position) {
        // Every position uses the same layout; position is ignored.
        layoutId = R.layout.integralmall_coupon_item;
    }

    class CouponViewHolder extends ViewHolder {
        ImageView exchange_image;//商品简略图
        TextView mallcoupon_name;//优惠券名称
        TextView mallcoupon_intro;//（XXX元优选券）
        TextView mallintegral_sum;//所需积分
        ImageView redeemnow_img;//立即兑换
        TextView mallcoupon_price;//价格
        RelativeLayout rl_root;
    }

    @Override
    public int getCount() {
        return couponList.size();
    }

    @Override
    public Object getItem(int position) {
        return couponList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items move.
        return position;
    }


}

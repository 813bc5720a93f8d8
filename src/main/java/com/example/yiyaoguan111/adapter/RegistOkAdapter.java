/*
 * Shows coupons on the registration-success screen in a RecyclerView, using the data list and
 * context held by RecyBaseAdapter. Rows alternate between a left and a right background by
 * position. The amount is shown with a styled currency suffix, and again as plain text, together
 * with the coupon name.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.RegCouponListEntity;
import com.example.yiyaoguan111.util.ActivityUtil;

/**
 * 注册成功页面优惠券适配器
 */
public class RegistOkAdapter extends RecyBaseAdapter<RegCouponListEntity.RegCoupon> {

    private LayoutInflater mLayoutInflater;

    public RegistOkAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = mLayoutInflater.inflate(R.layout.item_registok, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RegCouponListEntity.RegCoupon item = mDataList.get(position);
        // A null entry returns early, leaving whatever the holder showed before.
        if (item == null) {
            return;
        }
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Even positions use the left background and odd positions the right one, so positions 0,
        // 1, 2 give left, right, left.
        myViewHolder.root_back.setBackgroundResource(position % 2 == 0 ?
                R.drawable.item_regist_left :
                R.drawable.item_regist_right);


        // Example: an amount of "10" becomes "10元" with a length of 3. Index 0 to 1 is the number
        // and index 2 is the suffix. A null amount would make concat throw.
        String price = item.getAmount().concat("元");
        int length = price.length();
        SpannableStringBuilder style = new SpannableStringBuilder(price);

        //字体颜色
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color._orange)), 0, length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The number is orange at 20dp and the final suffix character is gray at 12dp, both
        // converted through ActivityUtil.dip2px. The split point is length - 1, so it depends on
        // the suffix being exactly one character.
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color._gray)), length - 1, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        //字体大小
        style.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(mContext, 20)), 0, length - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(mContext, 12)), length - 1, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        myViewHolder.coupon_price.setText(style);
        // Shows the raw amount without the styling or suffix.
        myViewHolder.disprice_desc.setText(item.getAmount());
        myViewHolder.tv_newers_coupon.setSelected(true);
        myViewHolder.tv_newers_coupon.setText(item.getName());
    }

    /**
     * Caches the row's background container and its three text views.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView coupon_price, disprice_desc, tv_newers_coupon;
        private ConstraintLayout root_back;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            root_back = itemView.findViewById(R.id.root_back);
            disprice_desc = itemView.findViewById(R.id.disprice_desc);
            coupon_price = itemView.findViewById(R.id.coupon_price);
            tv_newers_coupon = itemView.findViewById(R.id.tv_newers_coupon);
        }
    }
}

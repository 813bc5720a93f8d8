/*
 * Shows registration coupons in a RecyclerView and can collapse the list without removing items.
 * When isShowAll is false, onBindViewHolder sizes each row by position and hides rows after the
 * sixth; setShowAll switches between collapsed and full rows. Each row shows the amount with a
 * small unit sign, an expiry line and the use threshold.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.RegCouponListEntity;
import com.example.yiyaoguan111.util.ActivityUtil;

public class CouponListAdapter extends RecyBaseAdapter<RegCouponListEntity.RegCoupon> {

	private LayoutInflater mLayoutInflater;
	/**
	 * False means collapsed, with row heights set by position in onBindViewHolder.
	 */
	private boolean isShowAll = false;
	private boolean isOldUser = true;

	public CouponListAdapter(Context context) {
		mContext = context;
		mLayoutInflater = LayoutInflater.from(mContext);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new CouponHolder(mLayoutInflater.inflate(R.layout.item_coupon_list, parent, false));
	}

	@Override
	public int getItemCount() {
		return super.getItemCount();
	}

	@Override
	public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
		ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
		// Collapsed sizing: positions 0 to 3 wrap content, 4 and 5 get a fixed 50dp height, and 6
		// and above get height 0, so a list of 8 shows 4 full rows, 2 short ones and 2 hidden
		// ones. Full mode sets every row back to wrap content, which recycled holders need.
		if (!isShowAll) {
			if (position <= 3) {
				layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
			if (position > 5) {
				layoutParams.height = 0;
			}
			if (position == 4 || position == 5) {
				layoutParams.height = ActivityUtil.dip2px(mContext, 50f);
			}
		} else {
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		RegCouponListEntity.RegCoupon regCoupon = mDataList.get(position);
		CouponHolder couponHolder = (CouponHolder) holder;
		// The number takes the 32 size and the final "元" the 12 size: "10元" has length 3, so index
		// 0 to 2 is large and 2 to 3 small.
		String price = regCoupon.getAmount().concat("元");
		int length = price.length();
		SpannableStringBuilder amountBuilder = new SpannableStringBuilder(price);
		AbsoluteSizeSpan amountSizeSpan = new AbsoluteSizeSpan(ActivityUtil.dip2px(mContext, 32));
		AbsoluteSizeSpan probSizeSpan = new AbsoluteSizeSpan(ActivityUtil.dip2px(mContext, 12));
		amountBuilder.setSpan(amountSizeSpan, 0, length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		amountBuilder.setSpan(probSizeSpan, length - 1, length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		couponHolder.coupon_price.setText(amountBuilder);
		String validTime = "有效期至" + regCoupon.getValidTime();
		couponHolder.disprice_desc.setText(validTime);
		// An integer threshold above zero prints "满N元可用"; zero or less prints "无门槛".
		int min_usign_amount = regCoupon.getMin_usign_amount();
		String condition = min_usign_amount > 0 ? String.format("满%d元可用", min_usign_amount) : "无门槛";
		couponHolder.tv_newers_coupon.setText(condition);
	}

	private class CouponHolder extends RecyclerView.ViewHolder {

		private TextView coupon_price;
		private TextView disprice_desc;
		private TextView tv_newers_coupon;

		public CouponHolder(@NonNull View itemView) {
			super(itemView);
			coupon_price = itemView.findViewById(R.id.coupon_price);
			disprice_desc = itemView.findViewById(R.id.disprice_desc);
			tv_newers_coupon = itemView.findViewById(R.id.tv_newers_coupon);
		}
	}


	public boolean isShowAll() {
		return isShowAll;
	}

	/**
	 * Stores the flag only; rows change height the next time they are bound, so the caller must
	 * refresh the list.
	 */
	public void setShowAll(boolean showAll) {
		isShowAll = showAll;
	}

	public boolean isOldUser() {
		return isOldUser;
	}

	public void setOldUser(boolean oldUser) {
		isOldUser = oldUser;
	}
}

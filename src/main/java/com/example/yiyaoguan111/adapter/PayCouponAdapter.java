/*
 * Lists coupons in a bottom sheet with two row layouts: usable coupons, and coupons that carry an
 * unusable reason and add a reason line. getItemViewType picks the type from that reason, and
 * getView inflates and tags the matching holder. handleData then fills the row by reading
 * CouponLists at the given position. CouponNo marks the applied coupon: its row's button reads as
 * used and is disabled. Both setters refresh the list and return the adapter so calls can be
 * chained.
 */
package com.example.yiyaoguan111.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.CouponListEntity;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;

public class PayCouponAdapter extends BaseAdapter {
    /**
     * Replaced whole by setCouponLists; holders read it by position at bind time, so it must not
     * shrink between getCount and getView.
     */
    private List<CouponListEntity> CouponLists = new ArrayList<CouponListEntity>();
    private Context context;
    /**
     * Compared with each coupon's number in handleData; while it is null, no row matches, because
     * equals(null) is false.
     */
    private String CouponNo;

    public PayCouponAdapter(Context context) {
        this.context = context;
    }

    public PayCouponAdapter setCouponLists(List<CouponListEntity> couponLists) {
        this.CouponLists = couponLists;
        notifyDataSetChanged();
        return this;
    }

    public PayCouponAdapter setCouponNo(String couponNo) {
        this.CouponNo = couponNo;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getCount() {
        return CouponLists.size();
    }

    @Override
    public Object getItem(int position) {
        return CouponLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up the row's views once per inflated view; UnUseViewHolder reuses both methods and
     * adds the reason line.
     */
    class MyViewHolder {

        protected TextView tv_coupon_price;

        protected TextView tv_coupon_condition;

        protected TextView tv_coupon_type;

        protected TextView tv_coupon_name;

        protected TextView tv_coupon_time;

        protected TextView tv_get_coupon;

        public void initView(View convertView) {
            tv_coupon_price = (TextView) convertView
                    .findViewById(R.id.tv_coupon_price);
            tv_coupon_condition = (TextView) convertView
                    .findViewById(R.id.tv_coupon_condition);
            tv_coupon_type = (TextView) convertView
                    .findViewById(R.id.tv_coupon_type);
            tv_coupon_name = (TextView) convertView
                    .findViewById(R.id.tv_coupon_name);
            tv_coupon_time = (TextView) convertView
                    .findViewById(R.id.tv_coupon_time);
            tv_get_coupon = (TextView) convertView
                    .findViewById(R.id.tv_get_coupon);
        }

        @SuppressWarnings("deprecation")
        public void handleData(int position) {

            // Example: couponPrice "20" gives "¥20"; the sign (index 0) is drawn at 12dp in pixels
            // and "20" (indices 1 to 3) at 18dp.
            SpannableStringBuilder spannable = new SpannableStringBuilder("¥" + CouponLists.get(position).getCouponPrice());
            spannable.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(context, 12)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(context, 18)), 1, CouponLists.get(position).getCouponPrice().length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_coupon_price.setText(spannable);

            tv_coupon_condition.setText(CouponLists.get(position)
                    .getDisPriceDesc());
            String channel = "";
            // Channel codes "0", "1" and "2" map to three scope labels; any other code leaves the
            // label empty.
            if ("0".equals(CouponLists.get(position).getChannel())) {
                channel = "全场通用";
            } else if ("1".equals(CouponLists.get(position).getChannel())) {
                channel = "线上专享";
            } else if ("2".equals(CouponLists.get(position).getChannel())) {
                channel = "线下专享";
            }
            tv_coupon_type.setText(channel);

            tv_coupon_name
                    .setText(!TextUtils.isEmpty(CouponLists.get(position)
                            .getName()) ? CouponLists.get(position).getName()
                            : "");

            StringBuilder time = new StringBuilder();
            // Validity text is the prefix, the begin date, a dash and the end date, joined exactly
            // as the entity returns them.
            time.append("有效期");
            time.append(CouponLists.get(position).getBegin_Date());
            time.append("-");
            time.append(CouponLists.get(position).getEnd_date());

            tv_coupon_time.setText(time);


            // The text and enabled state are reset on every bind, so a row without a coupon number
            // does not keep the state of the view it reuses.
            tv_get_coupon.setText("使用");
            tv_get_coupon.setEnabled(true);
            if (!TextUtils.isEmpty(CouponLists.get(position)
                    .getCouponNo())) {
                // Example: with CouponNo "A1", the row numbered "A1" shows the used label and is
                // disabled, and every other numbered row shows the use label and stays enabled.
                tv_get_coupon.setText(CouponLists.get(position)
                        .getCouponNo().equals(CouponNo) ? "已使用"
                        : "使用");
                tv_get_coupon.setEnabled(!CouponLists.get(position)
                        .getCouponNo().equals(CouponNo) ? true
                        : false);
            }
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Type 0 rows use MyViewHolder and type 1 rows use UnUseViewHolder; because
        // getViewTypeCount declares two types, ListView only recycles a view into a row of the
        // same type, so the tag cast matches.
        if (getItemViewType(position) == 0) {
            MyViewHolder mHolder = null;
            if (convertView == null) {
                mHolder = new MyViewHolder();
                convertView = View.inflate(context,
                        R.layout.item_coupon_bottom_sheet, null);
                mHolder.initView(convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (MyViewHolder) convertView.getTag();
            }
            mHolder.handleData(position);
        } else {
            UnUseViewHolder mHolder = null;
            if (convertView == null) {
                mHolder = new UnUseViewHolder();
                convertView = View.inflate(context,
                        R.layout.order_item_coupon_bottom_sheet, null);
                mHolder.initView(convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (UnUseViewHolder) convertView.getTag();
            }
            mHolder.handleData(position);
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return, which here are 0
        // and 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-empty unusable reason puts the coupon in type 1, the layout with the reason
        // field.
        return !TextUtils.isEmpty(CouponLists.get(position).getUnusableReason()) ? 1 : 0;
    }

    class UnUseViewHolder extends MyViewHolder {
        private TextView tv_unuse_reason;

        @Override
        public void initView(View convertView) {
            super.initView(convertView);
            tv_unuse_reason = (TextView) convertView.findViewById(R.id.tv_unuse_reason);
        }

        @Override
        public void handleData(int position) {
            // The base class binds all the shared fields first; only the reason text is added
            // here.
            super.handleData(position);
            tv_unuse_reason.setText(CouponLists.get(position).getUnusableReason());
        }
    }

}

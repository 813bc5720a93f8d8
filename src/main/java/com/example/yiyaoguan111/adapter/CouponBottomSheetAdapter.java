/*
 * Fills a RecyclerView bottom sheet with online coupons and lets the user collect each one.
 * onBindViewHolder renders each coupon's amount, threshold, channel label, name and validity
 * range. It also wires two buttons: the collect button calls collectCoupon and the rule button
 * calls showRuleDialog. collectCoupon sends a request through CollectGoodsCouponHandler and, on
 * success, records the coupon id in collectedIds. Later binds read collectedIds to keep that
 * coupon shown as collected. The collect button's tag holds the bound coupon id, so a late
 * response only updates a view that still shows that coupon.
 */
package com.example.yiyaoguan111.adapter;

import android.app.Activity;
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
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.OnlineCouponEntity;
import com.example.yiyaoguan111.httphandler.CollectGoodsCouponHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CenterDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class CouponBottomSheetAdapter extends RecyBaseAdapter<OnlineCouponEntity> {

    private Context mContext;
    private WaitDialog dialog;
    /**
     * Coupon type ids collected successfully while this adapter lives; on rebinding, membership
     * here shows a coupon as collected even when its RECEIVE_FLAG in the data list is unchanged.
     */
    private final Set<String> collectedIds = new HashSet<>();

    public CouponBottomSheetAdapter(Context context) {
        this.mContext = context;
        // The context must be an Activity: it is cast here to build the WaitDialog, and any other
        // Context throws ClassCastException.
        dialog = new WaitDialog((Activity) mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.good_item_coupon_bottom_sheet, parent, false);
        return new CouponViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
        final OnlineCouponEntity couponInfoEntity = mDataList.get(position);
        // A RECEIVE_FLAG of "0", or a coupon collected through this adapter, shows the coupon as
        // already collected and disables the button. Otherwise it shows as collectable. Both
        // branches set text and state because holders are recycled.
        couponViewHolder.tv_get_coupon.setTag(couponInfoEntity.getCouponTypeId());
        if ("0".equals(couponInfoEntity.getRECEIVE_FLAG()) || collectedIds.contains(couponInfoEntity.getCouponTypeId())) {
            couponViewHolder.tv_get_coupon.setText("已领取");
            couponViewHolder.tv_get_coupon.setEnabled(false);
        } else {
            couponViewHolder.tv_get_coupon.setText("领取");
            couponViewHolder.tv_get_coupon.setEnabled(true);
        }
        // A new listener is made on every bind and captures this row's entity, so a recycled
        // holder never collects the coupon it showed before.
        couponViewHolder.tv_get_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectCoupon(couponInfoEntity.getCouponTypeId(),couponViewHolder.tv_get_coupon);
            }
        });
        couponViewHolder.tv_use_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSKIP_USE_RULE() must be non-null here; a null or empty rule list makes
                // showRuleDialog return without a dialog.
                showRuleDialog(mContext, couponInfoEntity.getSKIP_USE_RULE().getUseRuleList());
            }
        });
        // The currency sign and the amount get separate absolute sizes in pixels from
        // ActivityUtil.dip2px: for amount "20" the text is "¥20", index 0 to 1 takes the 12 size
        // and 1 to 3 the 18 size.
        SpannableStringBuilder amountBuilder = new SpannableStringBuilder("¥" + couponInfoEntity.getAmount());
        AbsoluteSizeSpan amountSizeSpan = new AbsoluteSizeSpan(ActivityUtil.dip2px(mContext, 12));
        AbsoluteSizeSpan probSizeSpan = new AbsoluteSizeSpan(ActivityUtil.dip2px(mContext, 18));
        amountBuilder.setSpan(amountSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        amountBuilder.setSpan(probSizeSpan, 1, couponInfoEntity.getAmount().length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        couponViewHolder.tv_coupon_price.setText(amountBuilder);
        // The minimum must parse as a number or parseDouble throws; above zero the original string
        // is shown, so "99" gives "满99元可用", while "0" gives "无门槛".
        double minUseAmount = Double.parseDouble(couponInfoEntity.getMinUsignAmount());
        String condition = minUseAmount > 0 ? String.format("满%s元可用", couponInfoEntity.getMinUsignAmount()) : "无门槛";
        couponViewHolder.tv_coupon_condition.setText(condition);
        // CHANNEL "0", "1" and "2" each pick one label; any other value, null included, leaves the
        // type text empty.
        String type =  "0".equals(couponInfoEntity.getCHANNEL()) ? "全场通用" : "1".equals(couponInfoEntity.getCHANNEL()) ? "线上专享" : "2".equals(couponInfoEntity.getCHANNEL()) ? "线下专享" : "";
        couponViewHolder.tv_coupon_type.setText(type);
        couponViewHolder.tv_coupon_name.setText(couponInfoEntity.getName());
        // The validity line is the start and end dates, each formatted by ActivityUtil.getDateStr
        // with the yyyy-MM-dd pattern and joined by a hyphen.
        StringBuilder sb = new StringBuilder("有效期");
        sb.append(ActivityUtil.getDateStr(couponInfoEntity.getAvailableFrom(),"yyyy-MM-dd")).append("-").append(ActivityUtil.getDateStr(couponInfoEntity.getAvailableTo(),"yyyy-MM-dd"));
        couponViewHolder.tv_coupon_time.setText(sb);
    }


    /**
     * Numbers each rule from 1 and ends it with "；" and a line break, so ["a","b"] becomes two
     * lines "1、a；" and "2、b；", then shows the text in a CenterDialog whose layout is
     * coupon_rule_dialog, with one confirm button.
     */
    private void showRuleDialog(Context mContext, List<String> useRuleList) {
        if (useRuleList == null || useRuleList.size() == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < useRuleList.size(); i++) {
            int index = i + 1;
            sb.append(index).append("、").append(useRuleList.get(i)).append("；\n");
        }
        new CenterDialog(mContext) {
            @Override
            protected int getLayoutId() {
                return R.layout.coupon_rule_dialog;
            }
        }
                .setMessage(sb.toString())
                .setPositive("确定")
                .showCenterDialog(null, null);
    }

    /**
     * 领取优惠券
     **/
    private void collectCoupon(String couponId, TextView v) {
        // The wait dialog opens before the request, and the callback closes it first on every
        // outcome.
        dialog.showDialog();
        // Sends the coupon id with the fixed argument "1"; the request starts at execute() and
        // reports back through getCoupnList.
        new CollectGoodsCouponHandler(mContext, couponId, "1", new CollectGoodsCouponHandler.DataCallBack() {
            @Override
            public void getCoupnList(CommonEntity entity) {
                dialog.closeDialog();
                // Compares the id this request was for with the view's current tag; if the holder
                // has since been rebound to another coupon, the view is left alone and only
                // collectedIds and the toast apply.
                boolean sameRow = Objects.equals(couponId, v.getTag());
                if (entity != null) {
                    // Status "1" counts as success and is remembered in collectedIds; any other
                    // status resets a matching button to collectable, and the server message is
                    // toasted in both cases.
                    if ("1".equals(entity.getStatusCode())) {
                        collectedIds.add(couponId);
                        if (sameRow) {
                            v.setEnabled(false);
                            v.setText("已领取");
                        }
                    } else if (sameRow) {
                        v.setEnabled(true);
                        v.setText("领取");
                    }
                    ActivityUtil.showToast(mContext, entity.getMessage());
                } else {
                    if (sameRow) {
                        v.setEnabled(true);
                        v.setText("领取");
                    }
                    ActivityUtil.showToast(mContext, "网络连接失败");
                }
            }
        }).execute();
    }

    /**
     * Holds the row's text views, looked up once for each inflated item view.
     */
    private class CouponViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_coupon_price;
        private TextView tv_coupon_condition;
        private TextView tv_coupon_type;
        private TextView tv_coupon_name;
        private TextView tv_coupon_time;
        private TextView tv_get_coupon;
        private TextView tv_use_rule;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_coupon_price = itemView.findViewById(R.id.tv_coupon_price);
            tv_coupon_condition = itemView.findViewById(R.id.tv_coupon_condition);
            tv_coupon_type = itemView.findViewById(R.id.tv_coupon_type);
            tv_coupon_name = itemView.findViewById(R.id.tv_coupon_name);
            tv_coupon_time = itemView.findViewById(R.id.tv_coupon_time);
            tv_get_coupon = itemView.findViewById(R.id.tv_get_coupon);
            tv_use_rule = itemView.findViewById(R.id.tv_use_rule);
        }
    }
}

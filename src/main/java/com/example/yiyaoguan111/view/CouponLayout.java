/*
 * Builds a horizontal strip of coupon price chips with an action label at the right edge, all
 * created in code by init. The label is pinned to the parent's right edge, a vertical dashed
 * divider sits to its left, and a horizontal scroll view fills the remaining width and holds
 * rootLinear, where the chips go. Taps on the label or on the chip row go to one
 * GetCouponListener, which each show method replaces. showGoodsDetailCoupon and showCartCoupon
 * refill rootLinear in two styles, and switchLoginStatus chooses between the chips and a
 * not-logged-in tip based on the token in CacheUtils. Each of these methods hides the whole layout
 * when it has nothing to show.
 */
package com.example.yiyaoguan111.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.entity.CouponEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.widget.DashLineView;

import io.reactivex.Observable;

import java.util.List;

public class CouponLayout extends ConstraintLayout {


    private Context mContext;

    private GetCouponListener getCouponListener;
    private LinearLayout rootLinear;

    public CouponLayout(Context context) {
        super(context);
        init(context);
    }

    public CouponLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public CouponLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }


    private void init(Context context) {
        this.mContext = context;

        TextView textView = new TextView(context);
        textView.setText("领取");
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        // The id lets the divider's rightToLeft constraint and the show methods find this label.
        textView.setId(R.id.tv_get_coupon);
        textView.setTextColor(mContext.getResources().getColor(R.color.goods_p_color));
        ConstraintLayout.LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // 0 is ConstraintLayout's parent id, so this pins the label to the parent's right edge.
        textParams.rightToRight = 0;
        textView.setLayoutParams(textParams);
        int p_15 = ActivityUtil.dip2px(context, 15);
        // There is no right padding, so the text, or the arrow added later, reaches the edge.
        textView.setPadding(p_15, p_15, 0, p_15);
        addView(textView, textParams);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCouponListener != null) {
                    getCouponListener.couponClick(view);
                }
            }
        });

        DashLineView lineView = new DashLineView(context);
        lineView.setLineWidth(ActivityUtil.dip2px(context, 2));
        lineView.setPathEffectParams(ActivityUtil.dip2px(context, 2), ActivityUtil.dip2px(context, 2));
        lineView.setDashLineColor(context.getResources().getColor(R.color.mycenter_glod));
        lineView.setOrientation(DashLineView.vertical);
        // The id lets the scroll view end at the divider's left side. Starting INVISIBLE rather
        // than GONE keeps its 2 dp width in the layout.
        lineView.setId(R.id.view_dash_line);
        LayoutParams lineParams = new LayoutParams(ActivityUtil.dip2px(mContext, 2), LayoutParams.MATCH_PARENT);
        lineParams.rightToLeft = R.id.tv_get_coupon;
        lineParams.topToTop = 0;
        lineParams.bottomToBottom = 0;
        lineParams.setMargins(0, ActivityUtil.dip2px(mContext, 2), 0, ActivityUtil.dip2px(mContext, 2));
        addView(lineView, lineParams);
        lineView.setVisibility(INVISIBLE);


        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        // A width of 0 with left and right constraints makes the scroll view span from the
        // parent's left edge to the divider, less its 2 dp and 11 dp margins.
        LayoutParams scrollParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        scrollParams.leftToLeft = 0;
        scrollParams.rightToLeft = R.id.view_dash_line;
        scrollParams.setMargins(ActivityUtil.dip2px(mContext, 2), 0, ActivityUtil.dip2px(mContext, 11), 0);
        addView(scrollView, scrollParams);


        rootLinear = new LinearLayout(mContext);
        rootLinear.setId(R.id.ll_get_coupon);
        rootLinear.setOrientation(LinearLayout.HORIZONTAL);
        rootLinear.setGravity(Gravity.CENTER_VERTICAL);
        scrollView.addView(rootLinear, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A tap on empty space in the chip row reports a click just like the label does, but the
        // view passed is rootLinear, not the label.
        rootLinear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getCouponListener != null) {
                    getCouponListener.couponClick(view);
                }
            }
        });
    }


    /**
     * 商品详情优惠券
     */
    @SuppressLint("CheckResult")
    public void showGoodsDetailCoupon(List<CouponEntity> couponEntityList, String isShow, GetCouponListener mGetCouponListener) {
        this.getCouponListener = mGetCouponListener;
        // The listener is replaced even when the layout is then hidden; a null list or a null
        // isShow hides it.
        if (null == rootLinear || couponEntityList == null || isShow == null) {
            setVisibility(GONE);
            return;
        }
        rootLinear.removeAllViews();
        TextView textView = findViewById(R.id.tv_get_coupon);
        // mutate() gives this copy its own state, so tinting it does not change other drawables
        // loaded from the same resource.
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.center_jmup).mutate();
        DrawableCompat.setTint(drawable, mContext.getResources().getColor(R.color.goods_p_color));
        // setCompoundDrawables does not size drawables itself, so the intrinsic bounds must be set
        // here or the arrow would not show.
        drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        textView.setCompoundDrawablePadding(ActivityUtil.dip2px(mContext, 5));
        textView.setCompoundDrawables(null, null, drawable, null);

        // 最多显示三张优惠券
        Observable.fromIterable(couponEntityList).take(3).subscribe(couponEntity -> {
            // Runs once for each of at most the first three coupons, synchronously because no
            // scheduler is given, so the chips exist before the visibility checks below. Each chip
            // is inflated without being attached, then added with a 23 dp height and a 9 dp left
            // margin.
            TextView priceSingleTv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.good_coupon, rootLinear, false);
            priceSingleTv.setText("¥" + couponEntity.getPrice());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ActivityUtil.dip2px(mContext, 23));
            layoutParams.setMargins(ActivityUtil.dip2px(mContext, 9), 0, 0, 0);
            rootLinear.addView(priceSingleTv, layoutParams);
        });

        rootLinear.setVisibility(VISIBLE);
        // An empty list still clears the old chips above and then hides the whole layout.
        if (couponEntityList.size() == 0) {
            setVisibility(View.GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }


    /**
     * 购物车优惠券
     */
    public void showCartCoupon(List<CouponEntity> couponEntityList, GetCouponListener mGetCouponListener) {
        // The listener is set before the empty check, so it changes even when nothing is shown.
        this.getCouponListener = mGetCouponListener;
        if (null == rootLinear || couponEntityList == null || couponEntityList.size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        rootLinear.removeAllViews();
        setVisibility(VISIBLE);
        // The label restyling below stays on the shared label, so a later showGoodsDetailCoupon
        // keeps the 领券 text, grey colour, 15 sp size and end gravity.
        findViewById(R.id.view_dash_line).setVisibility(INVISIBLE);
        TextView textView1 = findViewById(R.id.tv_get_coupon);
        textView1.setText("领券");
        textView1.setPadding(0, 0, ActivityUtil.dip2px(mContext, 12), 0);
        textView1.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        textView1.setTextColor(mContext.getResources().getColor(R.color.grey_333333));
        textView1.setTextSize(15f);

        // A fixed 42 by 23 dp badge always comes first in the row, before the price chips.
        TextView textView = new TextView(mContext);
        textView.setText("优惠");
        textView.setBackgroundResource(R.drawable.shape_red_tv_back);
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(mContext.getResources().getColor(R.color.select_sex_btn));
        LinearLayout.LayoutParams tv_params = new LinearLayout.LayoutParams(ActivityUtil.dip2px(mContext, 42), ActivityUtil.dip2px(mContext, 23));
        tv_params.setMargins(ActivityUtil.dip2px(mContext, 15), 0, 0, 0);
        rootLinear.addView(textView, tv_params);

        // Unlike the goods detail view there is no limit here: every coupon gets a chip, and the
        // row scrolls when they overflow.
        for (CouponEntity item : couponEntityList) {
            TextView priceSingleTv = new TextView(mContext);
            priceSingleTv.setText("¥" + item.getPrice());
            priceSingleTv.setTextSize(12f);
            priceSingleTv.setPadding(ActivityUtil.dip2px(mContext, 5), 0, ActivityUtil.dip2px(mContext, 5), 0);
            priceSingleTv.setTextColor(mContext.getResources().getColor(R.color.select_sex_btn));
            priceSingleTv.setBackgroundResource(R.drawable.shape_ffebe4_2r);
            priceSingleTv.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ActivityUtil.dip2px(mContext, 23));
            layoutParams.setMargins(ActivityUtil.dip2px(mContext, 9), 0, 0, 0);
            rootLinear.addView(priceSingleTv, layoutParams);
        }
    }

    /**
     * 根据登录状态切换优惠券显示
     *
     * @param couponEntityList 优惠券列表
     * @param isShow           未登录时的提示文字
     */
    public void switchLoginStatus(List<CouponEntity> couponEntityList, String isShow) {
        if (couponEntityList == null || isShow == null) {
            setVisibility(GONE);
            return;
        }

        // An empty or missing token counts as not logged in.
        String token = CacheUtils.getString(mContext, StringUtil.TOKEN, "");
        Boolean noLogin = TextUtils.isEmpty(token);

        // When logged out, the tip shows and the chip row hides; when logged in, the reverse.
        findViewById(R.id.tv_unlogin_copon_tip).setVisibility(noLogin ? VISIBLE : GONE);
        rootLinear.setVisibility(noLogin ? GONE : VISIBLE);

        // For example, being logged in with no coupons hides the layout, as does being logged out
        // with an empty isShow. Being logged out with a non-empty isShow keeps it visible even
        // with no coupons.
        if ((!noLogin && couponEntityList.size() == 0) || (noLogin && TextUtils.isEmpty(isShow))) {
            setVisibility(View.GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }


    public interface GetCouponListener {
        void couponClick(View v);
    }

}

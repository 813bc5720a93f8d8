/*
 * Bottom-sheet dialog where the buyer picks a spec, a quantity and, for course goods, a course
 * count before buying or adding to a list. The constructor inflates the layout, sets the bottom
 * buttons through changeType, fills the spec list and renders the price through changeSpec. The
 * caller's listener handles the submit, buy, add and close buttons, while the dialog handles minus
 * and plus itself. The price text written by changeSpec, the counter text, mStartPrice and
 * mSpecType feed updateStartPrice, which enables buying only once the total reaches the start
 * price; on dismiss the count goes back to the owning activity.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.ShangPin_InfoActivity;
import com.example.yiyaoguan111.adapter.SpecAdapter;
import com.example.yiyaoguan111.entity.GetProductEntity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.math.BigDecimal;
import java.util.Locale;

public class SpecPop extends BottomSheetDialog implements View.OnClickListener {
    private TextView gooddetail_tv_count;
    private TextView tv_buy;
    private TextView addcart;
    private TextView tv_select_spec;
    private TextView tv_mk_price;
    private ImageView tv_online_price;
    private TextView tv_submit;
    private ImageView iv_good_img;
    private TextView tv_good_price;
    private Drawable drawable;
    private View popView;
    private Context context;
    private String goodLimit;
    private TextView tv_limit;
    /**
     * Last button layout passed to changeType, reused whenever the count or price changes to
     * re-check the start price.
     */
    private int mSpecType;
    /**
     * Minimum order amount from updateStartPrice; stays 0 until that is called.
     */
    private double mStartPrice;
    /**
     * Course multiplier from the last changeSpec call; the plus button multiplies the count by it
     * when checking the purchase limit.
     */
    private int rxCount;

    public SpecPop(Context context, View.OnClickListener itemsOnClick, String img_url, GetProductEntity getProductEntity, int type, String selectSpec, boolean rx) {
        super(context, R.style.DialogBottomTheme);
        this.context = context;
        drawable = ContextCompat.getDrawable(context, R.drawable.ic_package);
        popView = View.inflate(context, R.layout.pop_spec, null);
        tv_select_spec = popView.findViewById(R.id.tv_select_spec);
        tv_good_price = popView.findViewById(R.id.tv_good_price);
        tv_online_price = popView.findViewById(R.id.tv_online_price);
        tv_mk_price = popView.findViewById(R.id.tv_mk_price);
        addcart = popView.findViewById(R.id.addcart);
        tv_buy = popView.findViewById(R.id.tv_buy);
        tv_submit = popView.findViewById(R.id.tv_submit);
        TextView tv_spec_info = popView.findViewById(R.id.tv_spec_info);
        tv_spec_info.setText(rx ? "选择规格与疗程" : "选择规格");
        // Must run after addcart, tv_buy and tv_submit are looked up above, since changeType
        // touches all three.
        changeType(type);
        gooddetail_tv_count = popView.findViewById(R.id.gooddetail_tv_count);
        tv_limit = popView.findViewById(R.id.tv_limit);
        iv_good_img = popView.findViewById(R.id.iv_good_img);
        LRecyclerView rl_main_recy = popView.findViewById(R.id.rl_main_recy);
        SpecAdapter specAdapter = new SpecAdapter(context);
        rl_main_recy.setAdapter(new LRecyclerViewAdapter(specAdapter));
        rl_main_recy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        if (null != getProductEntity && null != getProductEntity.getSpecs()) {
            specAdapter.setSelectSpec(selectSpec);
            specAdapter.setDataList(getProductEntity.getSpecs());
        }
        rl_main_recy.setPullRefreshEnabled(false);
        // Renders the first price without course scaling: changeSpec is false and the multiplier
        // is 1.
        changeSpec(img_url, getProductEntity, false, 1, null);
        //设置“-”,“+”的点击监听
        popView.findViewById(R.id.gooddetail_jian).setOnClickListener(this);
        popView.findViewById(R.id.gooddetail_jia).setOnClickListener(this);
        gooddetail_tv_count.setOnClickListener(itemsOnClick);
        tv_submit.setOnClickListener(itemsOnClick);
        tv_buy.setOnClickListener(itemsOnClick);
        addcart.setOnClickListener(itemsOnClick);
        popView.findViewById(R.id.iv_pop_close).setOnClickListener(itemsOnClick);
        setContentView(popView);
        // Clears the sheet container's own background so only the inflated layout's background
        // shows; the parent exists only after setContentView.
        try {
            ((ViewGroup) (popView.getParent())).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog must be created from a ShangPin_InfoActivity, since this cast runs on every
        // dismiss; it hands back the count shown in the counter.
        setOnDismissListener(dialog -> ((ShangPin_InfoActivity) context).setBuyCount(getBuyCount()));
    }

    /**
     * Only layouts 2 and 4 are gated; any other layout just enables buy, and a negative start
     * price leaves the button as is. Example: start price 50, unit price 19.90, count 2 gives
     * total 39.8, so buy is disabled and a gap of 10.2 is shown; at count 3 the total 59.7 reaches
     * 50 and the normal label returns.
     */
    public void updateStartPrice(double startPrice, int specType) {
        mStartPrice = startPrice;
        if (specType != 2 && specType != 4) {
            tv_buy.setEnabled(true);
            return;
        }
        if (startPrice < 0) {
            return;
        }
        double totalPrice = getTotalPrice();
        if (totalPrice < mStartPrice) {
            tv_buy.setEnabled(false);
            if (specType == 2) {
                setMeetPriceText2(tv_buy, String.format(getContext().getString(R.string.start_price_tip), mStartPrice, getInterval(mStartPrice, totalPrice)));
            } else {
                setMeetPriceText(tv_buy, totalPrice, startPrice);
            }
        } else {
            tv_buy.setEnabled(true);
            tv_buy.setText(specType == 2 ? "确认" : "立即购买");
        }
    }

    private double getInterval(double startPrice, double totalPrice) {
        // Building BigDecimals from the decimal strings keeps the gap exact, e.g. 50.0 minus 39.8
        // gives 10.2 without a binary-rounding tail.
        BigDecimal totalDecimal = new BigDecimal(totalPrice + "");
        BigDecimal startDecimal = new BigDecimal(startPrice + "");
        return startDecimal.subtract(totalDecimal).doubleValue();
    }

    private void setMeetPriceText2(TextView tvSubmit, String html) {
        SpannableStringBuilder style = new SpannableStringBuilder(html);
        // The first character of the formatted tip is drawn as the package icon in place of its
        // text.
        style.setSpan(new ImageSpan(context, R.drawable.ic_package, DynamicDrawableSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSubmit.setText(style);
    }

    private void setMeetPriceText(TextView tvSubmit, double totalPrice, double startPrice) {
        // Builds two lines: the start price at 14sp and the remaining gap at 12sp.
        String str = "满" + "¥" + startPrice + "起送\n";
        String str2 = "还差¥" + getInterval(startPrice, totalPrice);

        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(str).append(str2);
        style.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(tvSubmit.getContext(), 14)), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(tvSubmit.getContext(), 12)), str.length(), style.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvSubmit.setText(style);
    }


    /**
     * Layout 1 shows only submit, 2 only buy labelled confirm, 3 only add labelled confirm, and 4
     * both add and buy side by side; any other value leaves the buttons untouched.
     */
    public void changeType(int specType) {
        mSpecType = specType;
        //按规格类型切换底部按钮
        switch (specType) {
            case 1:
                addcart.setVisibility(View.GONE);
                tv_buy.setVisibility(View.GONE);
                tv_submit.setVisibility(View.VISIBLE);
                break;
            case 2:
                addcart.setVisibility(View.GONE);
                tv_submit.setVisibility(View.GONE);
                tv_buy.setVisibility(View.VISIBLE);
                ((LinearLayout.LayoutParams) tv_buy.getLayoutParams()).leftMargin = ActivityUtil.dip2px(context, 10);
                tv_buy.setBackgroundResource(R.drawable.selector_00c5c6_cbcbcb_20r);
                tv_buy.setText("确认");
                break;
            case 3:
                tv_buy.setVisibility(View.GONE);
                tv_submit.setVisibility(View.GONE);
                addcart.setVisibility(View.VISIBLE);
                addcart.setBackgroundResource(R.drawable.shape_00c5c6_42d3d6_20r);
                ((LinearLayout.LayoutParams) addcart.getLayoutParams()).rightMargin = ActivityUtil.dip2px(context, 10);
                addcart.setText("确认");
                break;
            case 4:
                addcart.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.GONE);
                ((LinearLayout.LayoutParams) tv_buy.getLayoutParams()).leftMargin = ActivityUtil.dip2px(context, 0);
                ((LinearLayout.LayoutParams) addcart.getLayoutParams()).rightMargin = ActivityUtil.dip2px(context, 5);
                tv_buy.setVisibility(View.VISIBLE);
                addcart.setBackgroundResource(R.drawable.shape_00c5c6_42d3d6_20r);
                tv_buy.setBackgroundResource(R.drawable.selector_ffb05b_cbcbcb_20r);
                addcart.setText("加入清单");
                tv_buy.setText("立即购买");
                break;
        }
    }

    public void setGoodLimit(String goodLimit) {
        this.goodLimit = goodLimit;
        // Empty or "0" means no limit; the plus button applies the same test.
        if (TextUtils.isEmpty(goodLimit) || "0".equals(goodLimit)) {
            tv_limit.setVisibility(View.GONE);
        } else {
            tv_limit.setVisibility(View.VISIBLE);
            tv_limit.setText(String.format("限购%s件", goodLimit));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        fixHeight();
    }

    /**
     * Runs on start, once the window exists, so the sheet opens fully expanded and pinned to the
     * top.
     */
    private void fixHeight() {
        if (popView == null) {
            return;
        }
        final View root = (View) popView.getParent();
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(root);
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) root.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        root.setLayoutParams(params);
    }

    /**
     * Types "2" and "3" are course goods: when changeSpec is true the spec label comes from
     * selectSpec and prices are multiplied by rxCount, e.g. price "12.5" with rxCount 3 becomes
     * "37.50". Locale.CHINA formats with a dot, which Double.parseDouble in getTotalPrice reads
     * back.
     */
    public void changeSpec(String img_url, GetProductEntity mEntity, boolean changeSpec, int rxCount, String selectSpec) {
        if (null == mEntity || null == mEntity.getGoods()) {
            return;
        }
        this.rxCount = rxCount;
        boolean isRxType = false;
        String type = mEntity.getGoods().getType();
        //类型2、3的商品价格按疗程数计算
        if (type.equals("2") || type.equals("3")) {
            isRxType = true;
        }
        if (isRxType && changeSpec) {
            tv_select_spec.setText(selectSpec);
        } else {
            tv_select_spec.setText(TextUtils.isEmpty(mEntity.getGoods().getSpec()) ? "" : mEntity.getGoods().getSpec());
        }
        GlideLoadUtils.getInstance().glideLoad(context, img_url, iv_good_img, R.drawable.jiazaiditufang);
        String price = mEntity.getGoodsPrice().getPrice();
        String promotionPrice = mEntity.getGoodsPrice().getPromotionPrice();
        // A promotion price replaces the regular one and shows the promotion marker.
        if (TextUtils.isEmpty(promotionPrice)) {
            tv_online_price.setVisibility(View.GONE);
        } else {
            tv_online_price.setVisibility(View.VISIBLE);
            price = promotionPrice;
        }
        if (isRxType && changeSpec) {
            price = String.format(Locale.CHINA, "%.2f", Float.valueOf(price) * rxCount);
        }
        SpannableString mMarkPrice = new SpannableString("¥" + price);
        // The currency sign is drawn at 12sp and the digits after it at 20sp.
        mMarkPrice.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(context, 12)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mMarkPrice.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(context, 20)), 1, price.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_good_price.setText(mMarkPrice);
        // The struck-through old price shows only when there is no promotion and an old price is
        // given.
        if (tv_online_price.getVisibility() == View.GONE) {
            if (!TextUtils.isEmpty(mEntity.getGoodsPrice().getOldPrice())) {
                tv_mk_price.setVisibility(View.VISIBLE);
                String oldPrice = mEntity.getGoodsPrice().getOldPrice();
                if (isRxType && changeSpec) {
                    oldPrice = String.format(Locale.CHINA, "%.2f", Float.valueOf(oldPrice) * rxCount);
                }
                tv_mk_price.setText("¥" + oldPrice);
                tv_mk_price.getPaint().setAntiAlias(true);//抗锯齿
                tv_mk_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                tv_mk_price.setVisibility(View.GONE);
            }
        } else {
            tv_mk_price.setVisibility(View.GONE);
        }
    }
    /**
     * Unlike the five-argument form, this one always scales the regular price by rxCount, ignoring
     * any promotion, and then re-checks the start price once both a start price and a layout type
     * are nonzero.
     */
    public void changeSpec(GetProductEntity mEntity,int rxCount,String selectSpec) {
        if (null == mEntity || null == mEntity.getGoods()) {
            return;
        }
        this.rxCount = rxCount;
        tv_select_spec.setText(selectSpec);
        String price = mEntity.getGoodsPrice().getPrice();
        String chageP = String.format(Locale.CHINA, "%.2f", Float.valueOf(price) * rxCount);
        SpannableString mMarkPrice = new SpannableString("¥" +chageP);
        mMarkPrice.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(context, 12)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mMarkPrice.setSpan(new AbsoluteSizeSpan(ActivityUtil.sp2px(context, 20)), 1, chageP.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_good_price.setText(mMarkPrice);
        if (!TextUtils.isEmpty(mEntity.getGoodsPrice().getOldPrice())) {
            String oldPrice = mEntity.getGoodsPrice().getOldPrice();
            String chageoldP = String.format(Locale.CHINA, "%.2f", Float.valueOf(oldPrice) * rxCount);
            tv_mk_price.setText("¥" + chageoldP);
            tv_mk_price.getPaint().setAntiAlias(true);//抗锯齿
            tv_mk_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            tv_mk_price.setText("");
            // Clears the strike-through, and with it the anti-alias flag, so later text in this
            // view is not struck.
            tv_mk_price.getPaint().setFlags(0);
        }
        if (mStartPrice != 0 && mSpecType != 0) {
            updateStartPrice(mStartPrice, mSpecType);
        }
    }

    /**
     * The view argument is not used; this just shows the dialog.
     */
    public void showUp(View v) {
        show();
    }

    @Override
    public void onClick(View v) {
        int count = 1;
        // A blank counter counts as 1.
        if (!TextUtils.isEmpty(gooddetail_tv_count.getText().toString().trim())) {
            count = Integer.parseInt(gooddetail_tv_count.getText().toString().trim());
        }
        switch (v.getId()) {
            case R.id.gooddetail_jian:
                if (count > 1) {
                    count--;
                    gooddetail_tv_count.setText("" + count);
                    updateStartPrice(mStartPrice, mSpecType);
                }
                break;
            case R.id.gooddetail_jia:
                count++;
                if (!TextUtils.isEmpty(goodLimit) && !"0".equals(goodLimit)) {
                    if (rxCount > 0) {
                        // With a course multiplier the limit applies to count times courses: limit
                        // 6 with rxCount 3 lets the count reach 2 but refuses 3 (9 items), and the
                        // counter keeps its old value.
                        if (count * rxCount > Integer.parseInt(goodLimit)) {
                            ActivityUtil.showToast(context, String.format("限购%s件哟，留点机会给别人吧～", goodLimit), Gravity.CENTER);
                            return;
                        }
                    } else {
                        if (count > Integer.parseInt(goodLimit)) {
                            ActivityUtil.showToast(context, String.format("限购%s件哟，留点机会给别人吧～", goodLimit), Gravity.CENTER);
                            return;
                        }
                    }
                }
                gooddetail_tv_count.setText("" + count);
                updateStartPrice(mStartPrice, mSpecType);
                break;
        }
    }

    public int getBuyCount() {
        int count = 1;
        if (!TextUtils.isEmpty(gooddetail_tv_count.getText().toString().trim())) {
            count = Integer.parseInt(gooddetail_tv_count.getText().toString().trim());
        }
        return count;
    }

    public double getTotalPrice() {
        // Relies on the price text being "¥" followed by a plain number, as changeSpec writes it;
        // it drops the sign and multiplies by the counter.
        double price = Double.parseDouble(tv_good_price.getText().toString().substring(1));
        return getBuyCount() * price;
    }

    public void resetBuyCount() {
        gooddetail_tv_count.setText("1");
    }

    /**
     * Also re-checks the start price for the new count.
     */
    public void setBuyCount(int buyCount) {
        gooddetail_tv_count.setText("" + buyCount);
        updateStartPrice(mStartPrice, mSpecType);
    }
}

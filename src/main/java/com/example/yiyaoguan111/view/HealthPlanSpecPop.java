/*
 * Bottom-sheet dialog that shows one plan item's image, name and price, lets the user step a
 * purchase count up or down, and reports that count through HandleCallBack when submit is tapped.
 * showUp fills the views, stores the action type and minimum amount, then shows the sheet. Each
 * count change reruns updateStartPrice, which in buy mode rebuilds the total by parsing the price
 * back out of the price TextView and keeps submit disabled until the total reaches the minimum.
 * The count exists only as the count TextView's text, which getBuyCount reads back.
 */
package com.example.yiyaoguan111.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringDef;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.math.BigDecimal;

public class HealthPlanSpecPop extends BottomSheetDialog implements View.OnClickListener {
    /**
     * Values accepted by PlanHandleType; on submit, PLAN_ADD_CART goes to planAddCart and any
     * other handleType goes to plaBuy.
     */
    public static final String PLAN_BUY = "plan_buy";
    public static final String PLAN_ADD_CART = "plan_add_cart";
    private Context context;
    private View popView;

    private ImageView iv_good_img;

    private TextView tv_name;
    private TextView tv_good_price;

    private TextView gooddetail_tv_count;
    private TextView tv_submit;

    /**
     * Minimum total for buy mode; a negative value skips the check and leaves submit exactly as it
     * was.
     */
    private double mStartPrice;
    /**
     * mHandleType drives the minimum check while handleType picks the callback; showUp sets both
     * to the same value, and handleType holds PLAN_ADD_CART until then.
     */
    private String mHandleType;

    private HandleCallBack handleCallBack;
    private String handleType = PLAN_ADD_CART;

    public HealthPlanSpecPop(Context context) {
        super(context, R.style.DialogBottomTheme);
        this.context = context;
        popView = View.inflate(context, R.layout.health_plan_pop_spec, null);
        iv_good_img = popView.findViewById(R.id.iv_good_img);
        tv_name = popView.findViewById(R.id.tv_name);
        popView.findViewById(R.id.iv_pop_close).setOnClickListener(this);
        tv_good_price = popView.findViewById(R.id.tv_good_price);
        popView.findViewById(R.id.gooddetail_jian).setOnClickListener(this);
        popView.findViewById(R.id.gooddetail_jia).setOnClickListener(this);
        tv_submit = popView.findViewById(R.id.tv_submit);
        gooddetail_tv_count = popView.findViewById(R.id.gooddetail_tv_count);
        tv_submit.setOnClickListener(this);
        setContentView(popView);
        // After setContentView the inflated view sits inside the sheet's container; clearing that
        // container's background leaves only the layout's own background visible, and any failure
        // is just printed so construction still finishes.
        try {
            View parent = (ViewGroup) popView.getParent();
            parent.setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the sheet size is recomputed each time the dialog is shown.
        fixHeight();
    }

    private void fixHeight() {
        if (popView == null) {
            return;
        }
        View parent = (View) popView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's natural
        // height, and using it as the peek height opens the sheet at that full height.
        popView.measure(0, 0);
        behavior.setPeekHeight(popView.getMeasuredHeight());
        // The container's CoordinatorLayout params are changed and then reapplied with
        // setLayoutParams so the new gravity takes effect.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        params.gravity = 49;
        parent.setLayoutParams(params);
    }

    public void showUp(String img, String goodPrice, String goodName, @PlanHandleType String handleType, double startPrice, HandleCallBack callBack) {
        GlideLoadUtils.getInstance().glideLoad(context, img, iv_good_img, R.drawable.ic_prescription);
        this.mHandleType = handleType;
        this.mStartPrice = startPrice;

        tv_name.setText(goodName);
        // goodPrice must be a plain decimal string, because getTotalPrice later parses this text
        // back after removing the suffix.
        String string = String.format("%s元/套", goodPrice);
        SpannableString spanText = new SpannableString(string);
        // The spans split at goodPrice.length() because the format puts the price first: "12.8"
        // gives a 7-character text, with 0–4 drawn at 24dp and 4–7 at 14dp.
        spanText.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(context, 24)), 0, goodPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 字体大小设置
        spanText.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(context, 14)), goodPrice.length(), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 字体大小设置
        tv_good_price.setText(spanText);
        this.handleType = handleType;
        handleCallBack = callBack;
        // Runs before show() so the submit state matches the count when the sheet appears; showUp
        // does not reset the count, so a reused dialog keeps the previous count.
        updateStartPrice();
        show();
    }

    public void updateStartPrice() {
        // Example: minimum 100, unit price 30 and count 2 give a total of 60, so submit is
        // disabled and the tip shows 100 with a shortfall of 40; at count 4 the total is 120 and
        // submit is enabled again.
        if (PLAN_BUY.equals(mHandleType)) {
            if (mStartPrice >= 0) {
                double currentTotalPrice = getTotalPrice();
                if (currentTotalPrice < mStartPrice) {
                    tv_submit.setEnabled(false);
                    double shortfall = getInterval(mStartPrice, currentTotalPrice);
                    setMeetPriceText2(tv_submit, String.format(getContext().getString(R.string.start_price_tip), mStartPrice, shortfall));
                } else {
                    tv_submit.setEnabled(true);
                    tv_submit.setText("确认");
                }
            }
        } else {
            tv_submit.setEnabled(true);
            tv_submit.setText("确认");
        }
    }

    private double getInterval(double startPrice, double currentPrice) {
        // Both values pass through their decimal strings into BigDecimal, so the subtraction is
        // exact on the printed digits: 0.3 minus 0.1 gives 0.2 here, where double subtraction
        // gives 0.19999999999999998.
        BigDecimal currentDecimal = new BigDecimal("" + currentPrice);
        return new BigDecimal("" + startPrice).subtract(currentDecimal).doubleValue();
    }

    private void setMeetPriceText2(TextView view, String sendPrice) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sendPrice);
        // The tip's first character is replaced by the package icon.
        ImageSpan iSpan = new ImageSpan(context, R.drawable.ic_package, DynamicDrawableSpan.ALIGN_CENTER);
        spannableStringBuilder.setSpan(iSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableStringBuilder);
    }

    @Override
    public void onClick(View v) {
        // The count TextView holds the only copy of the count, and an empty value counts as 1.
        int buyCount = 1;
        if (!TextUtils.isEmpty(gooddetail_tv_count.getText().toString().trim())) {
            buyCount = Integer.parseInt(gooddetail_tv_count.getText().toString().trim());
        }
        switch (v.getId()) {
            case R.id.iv_pop_close:
                dismiss();
                break;
            case R.id.gooddetail_jia:
                gooddetail_tv_count.setText("" + (buyCount + 1));
                updateStartPrice();
                break;
            case R.id.gooddetail_jian:
                // Decrement stops at 1, so these buttons never take the count below 1; increment
                // has no upper bound.
                if (buyCount > 1) {
                    gooddetail_tv_count.setText("" + (buyCount - 1));
                    updateStartPrice();
                }
                break;
            case R.id.tv_submit:
                // The sheet is dismissed before the callback runs, and with no callback the tap
                // only closes it.
                dismiss();
                if (handleCallBack == null) return;
                if (handleType.equals(PLAN_ADD_CART)) {
                    handleCallBack.planAddCart(getBuyCount());
                } else {
                    handleCallBack.plaBuy(getBuyCount());
                }
                break;
        }
    }

    public int getBuyCount() {
        int buyCount = 1;
        // The trimmed text must be digits only; every writer in this class stores a plain integer.
        if (!TextUtils.isEmpty(gooddetail_tv_count.getText().toString().trim())) {
            buyCount = Integer.parseInt(gooddetail_tv_count.getText().toString().trim());
        }
        return buyCount;
    }

    public double getTotalPrice() {
        String originPrice = tv_good_price.getText().toString();
        // Strips the suffix added in showUp and multiplies by the count, e.g. "12.8元/套" with count
        // 3 gives about 38.4 as a double.
        double price = Double.parseDouble(originPrice.replace("元/套", ""));
        int count = getBuyCount();
        return price * count;
    }

    /**
     * Neither this nor setBuyCount reruns updateStartPrice, so callers who need the submit state
     * to follow must call it afterwards.
     */
    public void resetBuyCount() {
        gooddetail_tv_count.setText("1");
    }

    public void setBuyCount(int count) {
        gooddetail_tv_count.setText("" + count);
    }

    /**
     * Source-only StringDef: lint limits annotated fields and parameters to the two constants, and
     * nothing is checked at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    @StringDef({PLAN_BUY, PLAN_ADD_CART})
    public @interface PlanHandleType {
    }

    /**
     * Called from the submit click after the sheet is dismissed, with the count read at that
     * moment.
     */
    public interface HandleCallBack {
        void plaBuy(int buyCount);

        void planAddCart(int buyCount);
    }
}

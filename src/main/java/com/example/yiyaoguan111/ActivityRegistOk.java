/*
 * Shows the screen reached after a new user registers, with the first coupon from the intent's
 * list, and routes the user on when they leave. The extras arrive through upActivity and are read
 * back in getIntentValue. setupView depends on couponList being set before it runs; if it is still
 * null, the coupon views keep their layout defaults. Each exit path (done, title back arrow,
 * system back) posts a CouponEvent before the screen closes. Only the done button also opens the
 * usable-coupon page.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.example.uniapp.UniappUtilsKt;
import com.example.yiyaoguan111.entity.RegCouponListEntity;
import com.example.yiyaoguan111.event.CouponEvent;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;
import com.uniapp.TestModule;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ActivityRegistOk extends BaseNewActivity {
    private String totalPrice;
    /**
     * Filled from the "couponList" extra and may be null if the extra is absent; only element 0 is
     * ever displayed.
     */
    private ArrayList<RegCouponListEntity.RegCoupon> couponList;

    @Override
    public void setupView() {
        // A null or empty list skips all three coupon views, but the buttons below are still
        // wired.
        if (couponList != null && couponList.size() > 0){
            RegCouponListEntity.RegCoupon registCoupponBean=couponList.get(0);
            TextView tv_price = (TextView)findViewById(R.id.tv_price);
            TextView tv_coupon_desc = (TextView)findViewById(R.id.tv_coupon_desc);
            TextView tv_coupon_time = (TextView)findViewById(R.id.tv_coupon_time);


            String yuan="元";
            String content=registCoupponBean.getAmount().concat("元");
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            // The split point is the amount's length, so the number is drawn at 48dp and the
            // trailing 元 at 12dp; for amount "20", content is "20元", length 3, giving ranges 0..2
            // and 2..3.
            ssb.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(context,48)), 0, content.length()-yuan.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(ActivityUtil.dip2px(context,12)), content.length()-yuan.length(), content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv_price.setText(ssb);

            tv_coupon_desc.setText(registCoupponBean.getName());

            String expire_date = "有效期至"+registCoupponBean.getValidTime();
            tv_coupon_time.setText(expire_date);
        }
        findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  // Posted before leaving so that subscribers to CouponEvent learn the coupon
                  // screen is done.
                  EventBus.getDefault().post(new CouponEvent("", false));
                  // The same page path is stored on the application and passed to startApp below.
                  BaseApplication.getInstance().setRedirectPath("/pages/discount-coupon/usable-coupon/usable-coupon");
                  UniappUtilsKt.startApp(
                      ActivityRegistOk.this.context,
                      "__UNI__B683B33",
                          "/pages/discount-coupon/usable-coupon/usable-coupon",
                      TestModule.class
                  );
                 finish();
            }
        });
        findViewById(R.id.health_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes like the done button and posts the same event, but does not open the
                // coupon page.
                EventBus.getDefault().post(new CouponEvent("", false));
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new CouponEvent("",false));
        finish();
    }

    @Override
    public void setContent() {
        setContentView(R.layout.dialog_regist_ok);
    }

    @Override
    public void setModel() {
        // setModel's only job here is recording the registration event.
        TouchEventForUM.MobEvent(this,"userRegister","新用户注册","");
    }
    @Override
    public boolean getIntentValue() {
        if(getIntent()!=null){
            couponList=getIntent().getParcelableArrayListExtra("couponList");
            totalPrice = getIntent().getStringExtra("totalPrice");
        }
        // Returns true whether or not the extras were present.
        return true;
    }

    /**
     * Starts this screen; the extra keys must match those read in getIntentValue.
     */
    public static void upActivity(Context context,String totalPrice, ArrayList<RegCouponListEntity.RegCoupon> couponList){
        Intent intent=new Intent(context,ActivityRegistOk.class);
        intent.putExtra("totalPrice",totalPrice);
        intent.putParcelableArrayListExtra("couponList",couponList);
        context.startActivity(intent);
    }

}

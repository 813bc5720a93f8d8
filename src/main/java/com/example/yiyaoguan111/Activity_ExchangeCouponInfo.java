/*
 * Shows the details of one coupon that can be bought with points, and lets the user redeem it.
 * setupView reads the session token and coupon id. setModel then runs GetExchangeCouponHandler,
 * whose doTask stores the response in getExchangeCouponEntity and whose updateUI fills the views
 * from it. The redeem button opens ExchangeCouponWindow, which is built from that same stored
 * entity. Confirming in the window runs payCouponHandler, and a status of "1" from it leads to
 * showExchangeSuccessDialog. setModel depends on setupView having run first, because setupView
 * creates the wait dialog and sets couponId.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.yiyaoguan111.entity.GetExchangeCouponEntity;
import com.example.yiyaoguan111.entity.GetPayPointsCouponEntity;
import com.example.yiyaoguan111.event.HomeEvent;
import com.example.yiyaoguan111.model.GetExchangeCouponModel;
import com.example.yiyaoguan111.model.GetPayPointsCouponModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.GlideLoadUtils;
import com.example.yiyaoguan111.util.LOG;
import com.example.yiyaoguan111.util.StringUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CenterDialog;

import de.greenrobot.event.EventBus;

/**
 * 兑换的E药券页面
 */
public class Activity_ExchangeCouponInfo extends BaseNewActivity implements View.OnClickListener {
    /**
     * Fixed request parameters: TERMINAL is sent with both requests, while PLATFORM is sent only
     * with the redemption request.
     */
    private static String PLATFORM = "android";
    private static String TERMINAL = "app";
    private TextView tocenter_tv, toexchange_tv, popcoupon_confirm, price;
    private GetExchangeCouponEntity getExchangeCouponEntity;
    private ImageButton title_left_ib;
    private ImageView iv_display;
    private TextView name_goodinfo, goodinfo_introduce, integral_info, needintegral_tv;
    private GetExchangeCouponModel getExchangeCouponModel;
    private GetPayPointsCouponModel getPayPointsCouponModel;
    private GetPayPointsCouponEntity getPayPointsCouponEntity;
    private String sessionId, couponImgUrl;
    /**
     * Starts out empty and is replaced in setupView by the "couponId" extra; both requests send
     * this value.
     */
    private String couponId = "";//获取优惠券的id（用于兑换）
    private WaitDialog dialog;
    private ScrollView abscorll;

    /**
     * couponImgUrl is expected to be a relative path, because setupView prepends the image server
     * base to it.
     */
    public static void upActivity(Context context, String couponId, String couponImgUrl) {
        Intent intent = new Intent(context, Activity_ExchangeCouponInfo.class);
        intent.putExtra("couponId", couponId);
        intent.putExtra("couponImgUrl", couponImgUrl);
        context.startActivity(intent);
    }

    public void setupView() {
        initView();
        dialog = new WaitDialog(this);
        // The session token comes from CacheUtils under StringUtil.TOKEN and falls back to an
        // empty string when none is stored; both requests send it.
        sessionId = CacheUtils.getString(context, StringUtil.TOKEN, "");
        if (getIntent() != null) {
            couponId = getIntent().getExtras().getString("couponId");
            LOG.i("优惠券ID：======",couponId);
            // The extra is appended to the image server base, so on this branch the URL is never
            // empty. If the extra is absent, string concatenation appends "null".
            couponImgUrl = "https://img.pharmacy.example/"+getIntent().getExtras().getString("couponImgUrl");
        } else {
            couponId = "";
            couponImgUrl="";
        }
    }

    private void initView() {
        getTextView(R.id.title_center_tv).setText("优惠券详情");
        title_left_ib = getImageButton(R.id.title_left_ib);
        tocenter_tv = getTextView(R.id.tocenter_tv);
        // The link back to the member centre is made visible and the rule declaration block is
        // hidden.
        tocenter_tv.setVisibility(View.VISIBLE);
        getLinearLayout(R.id.ruledeclar_line).setVisibility(View.GONE);
        needintegral_tv = getTextView(R.id.needintegral_tv);
        toexchange_tv = getTextView(R.id.toexchange_tv);
        abscorll = (ScrollView) findViewById(R.id.abscorll);
        abscorll.setVerticalScrollBarEnabled(false);
        iv_display = (ImageView) findViewById(R.id.iv_display);
        price = (TextView) findViewById(R.id.price);
        name_goodinfo = (TextView) findViewById(R.id.name_goodinfo);
        goodinfo_introduce = (TextView) findViewById(R.id.mytitle_goodinfo);
        integral_info = (TextView) findViewById(R.id.integral_info);
        setOnClick();
    }

    private void setOnClick() {
        title_left_ib.setOnClickListener(this);
        tocenter_tv.setOnClickListener(this);
        toexchange_tv.setOnClickListener(this);
    }

    public void setContent() {
        setContentView(R.layout.exchangecouponinfo_activity);
    }

    /**
     * The wait dialog opened here is closed in GetExchangeCouponHandler.updateUI whether or not a
     * response is stored.
     */
    public void setModel() {
        dialog.showDialog();
        // The handler's result lands in getExchangeCouponEntity, which the redeem popup and the
        // success dialog read later.
        new GetExchangeCouponHandler(context).execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_ib://返回按钮
                finish();
                break;
            case R.id.toexchange_tv://点击"立即兑换"
                showExchangePopWindow();
                break;
            // Closes this page, brings YaoHomeActivity forward, and posts a HomeEvent carrying
            // R.id.mycenter to EventBus subscribers.
            case R.id.tocenter_tv://返回到会员中心
                finish();
                BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
                EventBus.getDefault().post(new HomeEvent(R.id.mycenter));
                break;
        }
    }

    /**
     * The popup is centred over the scroll view. If no coupon data has loaded, the constructor
     * only shows a toast and sets no content.
     */
    private void showExchangePopWindow() {//兑换PopuWindow
        ExchangeCouponWindow exchangecoupon_popwin = new ExchangeCouponWindow(Activity_ExchangeCouponInfo.this);
        exchangecoupon_popwin.showAtLocation(abscorll, Gravity.CENTER, 0, 0);
    }


    /**
     * Loads the coupon details. The constructor creates the model, doTask stores the model's
     * response in the outer field, and updateUI renders it.
     */
    class GetExchangeCouponHandler extends HandlerHelp {
        public GetExchangeCouponHandler(Context context) {
            super(context);
            getExchangeCouponModel = new GetExchangeCouponModel(context);
        }

        @Override
        public void doTask(Message msg) throws Exception {
            getExchangeCouponEntity = getExchangeCouponModel.requestExchangeCoupon(sessionId, TERMINAL, couponId);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }

        @Override
        public void updateUI() {
            dialog.closeDialog();
            if (getExchangeCouponEntity != null) {
                // Views are filled only when statusCode is "1"; any other code leaves the layout's
                // defaults in place and shows no message.
                if (getExchangeCouponEntity.getStatusCode().equals("1")) {
                    if (getExchangeCouponEntity.getCouponInfo().getCouponName() != null && !getExchangeCouponEntity.getCouponInfo().getCouponName().equals("")) {
                        goodinfo_introduce.setText(getExchangeCouponEntity.getCouponInfo().getCouponName());
                    } else {
                        goodinfo_introduce.setText("");
                    }
                    // A price of "10", for example, renders as "¥10元活动券". A null or empty price
                    // leaves the amount blank.
                    if (getExchangeCouponEntity.getCouponInfo().getCouponPrice() != null && !getExchangeCouponEntity.getCouponInfo().getCouponPrice().equals("")) {
                        name_goodinfo.setText("¥" + getExchangeCouponEntity.getCouponInfo().getCouponPrice() + "元活动券");
                    } else {
                        name_goodinfo.setText("¥" +" 元活动券");
                    }
                    // The required points appear in two places: the detail line and the bottom
                    // bar.
                    if (getExchangeCouponEntity.getCouponInfo().getNeedIntegral() != null) {
                        integral_info.setText("所需积分  " + getExchangeCouponEntity.getCouponInfo().getNeedIntegral());
                        needintegral_tv.setText(getExchangeCouponEntity.getCouponInfo().getNeedIntegral());
                    } else {
                        integral_info.setText("所需积分  ");
                        needintegral_tv.setText("");
                    }
                    // "1" enables the redeem button and "0" disables it as insufficient points.
                    // Any other value leaves the button unchanged.
                    if (getExchangeCouponEntity.getIsShowExchange().equals("1")) {//可兑换
                        toexchange_tv.setText("立即兑换");
                        toexchange_tv.setBackgroundColor(getResources().getColor(R.color.btn_unpressed_selector));
                        toexchange_tv.setClickable(true);
                    } else if (getExchangeCouponEntity.getIsShowExchange().equals("0")) {//积分不足
                        toexchange_tv.setText("积分不足");
                        toexchange_tv.setBackgroundColor(getResources().getColor(R.color.health_color_fan));
                        toexchange_tv.setClickable(false);
                    }
                    // Because setupView always builds a non-empty URL when an intent is present,
                    // the image and the price label are normally set here together.
                    if(!TextUtils.isEmpty(couponImgUrl)) {
                        GlideLoadUtils.getInstance().glideLoad(Activity_ExchangeCouponInfo.this, couponImgUrl, iv_display,
                                R.drawable.jiazaiditufang);
                        price.setText(getExchangeCouponEntity.getCouponInfo().getCouponPrice());
                    }
                }
            } else {
                // A null response, such as after a failed request, produces a network-check toast.
                ActivityUtil.showToast(Activity_ExchangeCouponInfo.this.context, "请检查网络");
            }
        }
    }


    /**
     * Reads the coupon price from getExchangeCouponEntity and the message from getCouponMsg, so
     * the details must have loaded first. The dialog cannot be cancelled. The positive button
     * opens the redemption record and closes this page; the negative button returns to the home
     * screen with R.id.home.
     */
    public void showExchangeSuccessDialog() {//积分兑换E药券成功弹框
        CenterDialog dialog_exchangesuccess = new CenterDialog(context);
        dialog_exchangesuccess.setMessage("兑换成功\n恭喜，兑换到¥" + getExchangeCouponEntity.getCouponInfo().getCouponPrice() + "元活动券\n"+getExchangeCouponEntity.getCouponMsg()).setPositive("兑换记录")
                .setNegative("立即使用").setCancelabel(false).showCenterDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRedeemRecord.upActivity(Activity_ExchangeCouponInfo.this);
                finish();
            }
        },new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             finish();
                BaseApplication.getInstance().goSpecifyActivity(YaoHomeActivity.class);
                EventBus.getDefault().post(new HomeEvent(R.id.home));
            }
        });

    }

    //点击“立即兑换”弹出积分兑换E药券的PopuWindow
    class ExchangeCouponWindow extends PopupWindow {
        /**
         * Stays null when the coupon details are missing, because the inflate step is skipped.
         */
        View popView;
        TextView popcoupon_name, popcoupon_date, popcoupon_cancel, popcoupon_price, pop_needintegral;

        /**
         * Builds the confirmation popup from getExchangeCouponEntity: required points, coupon
         * name, price and coupon message.
         */
        public ExchangeCouponWindow(final Context context) {
            super(context);
            if(getExchangeCouponEntity==null){
                ActivityUtil.showToast(context,"请检查网络");
            }else {
                popView = View.inflate(context, R.layout.exchangecoupon_pop, null);
                pop_needintegral = (TextView) popView.findViewById(R.id.pop_needintegral);
                pop_needintegral.setText(getExchangeCouponEntity.getCouponInfo().getNeedIntegral());
                popcoupon_name = (TextView) popView.findViewById(R.id.popcoupon_name);
                popcoupon_price = (TextView) popView.findViewById(R.id.popcoupon_price);
                popcoupon_price.setText(getExchangeCouponEntity.getCouponInfo().getCouponName());
                popcoupon_name.setText("¥"+getExchangeCouponEntity.getCouponInfo().getCouponPrice()+"元活动券");
                popcoupon_date = (TextView) popView.findViewById(R.id.popcoupon_date);
                popcoupon_date.setText(getExchangeCouponEntity.getCouponMsg());
                popcoupon_cancel = (TextView) popView.findViewById(R.id.popcoupon_cancel);
                // Stored in the outer field rather than locally, so payCouponHandler.updateUI can
                // re-enable it after the request.
                popcoupon_confirm = (TextView) popView.findViewById(R.id.popcoupon_confirm);
                setContentView(popView);
                // Fills the screen with the ColorDrawable as the backdrop. Being focusable lets
                // the window receive touches and key events.
                setWidth(ViewGroup.LayoutParams.FILL_PARENT);
                setHeight(ViewGroup.LayoutParams.FILL_PARENT);
                setFocusable(true);
                setAnimationStyle(R.style.popwin_anim_style);
                ColorDrawable dw = new ColorDrawable(-1342177280);
                setBackgroundDrawable(dw);
                // Dismisses when a finger is lifted above the top edge of couponpop_main. For
                // example, with the card top at 600 a lift at y=300 closes the window and a lift
                // at y=700 does not. Returning true consumes every touch that reaches popView.
                popView.setOnTouchListener(new View.OnTouchListener() {

                    public boolean onTouch(View v, MotionEvent event) {

                        int height = popView.findViewById(R.id.couponpop_main).getTop();
                        int y = (int) event.getY();
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (y < height) {
                                dismiss();
                            }
                        }
                        return true;
                    }
                });
                popcoupon_cancel.setOnClickListener(new View.OnClickListener() {//取消兑换
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

                popcoupon_confirm.setOnClickListener(new View.OnClickListener() {//确认兑换
                    @Override
                    public void onClick(View v) {
                        // Greys out and disables confirm before starting the request, which blocks
                        // repeated redemptions until updateUI restores it.
                        popcoupon_confirm.setBackgroundColor(ContextCompat.getColor(context, R.color.gray));
                        popcoupon_confirm.setClickable(false);
                        dismiss();
                        new payCouponHandler(context).execute();
                    }
                });
            }
        }
    }

    /**
     * Sends the redemption request. The constructor shows the wait dialog, and doTask sends the
     * session, terminal, coupon id and platform.
     */
    class payCouponHandler extends HandlerHelp {

        public payCouponHandler(Context context) {
            super(context);
            getPayPointsCouponModel = new GetPayPointsCouponModel(context);
            if (dialog != null) {
                dialog.showDialog();
            }
        }

        @Override
        public void doTask(Message msg) throws Exception {
            getPayPointsCouponEntity = getPayPointsCouponModel.requestPayPointsCoupon(sessionId, TERMINAL, couponId, PLATFORM);
        }

        @Override
        public void doTaskAsNoNetWork(Message msg) throws Exception {

        }

        @Override
        public void updateUI() {
            if (dialog != null) {
                dialog.closeDialog();
            }
            // Confirm is re-enabled whatever the outcome, so the user can retry after a failure.
            popcoupon_confirm.setBackgroundColor(ContextCompat.getColor(Activity_ExchangeCouponInfo.this.context, R.color.btn_unpressed_selector));
            popcoupon_confirm.setClickable(true);
            if (getPayPointsCouponEntity != null) {
                // Status "1" opens the success dialog, and any other status toasts the server's
                // message. A null response shows nothing beyond closing the wait dialog.
                if (getPayPointsCouponEntity.getStatusCode().equals("1")) {
                    showExchangeSuccessDialog();
                } else {
                    ActivityUtil.showToast(Activity_ExchangeCouponInfo.this.context, getPayPointsCouponEntity.getMessage());
                }
            }
        }
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

}

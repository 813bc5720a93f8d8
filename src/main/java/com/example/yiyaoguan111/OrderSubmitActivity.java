/*
 * Runs the order-filling screen, which shows either a delivery fragment (index 0) or a self-pickup
 * fragment (index 1) in one container. Each static launcher packs a different set of extras into
 * an Intent, getIntentValue copies them into fields, and those fields are handed to each
 * fragment's factory when that fragment is first created. Self-pickup needs a store id, so when
 * none is chosen a store picker is started with request code 100, and onActivityResult either
 * keeps the picked id and retries index 1 or falls back to index 0. The loadData flag blocks
 * fragment switching around that picker round trip.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.yiyaoguan111.fragment.EpidemicRegisterFragment;
import com.example.yiyaoguan111.fragment.OrderDelvieryOrderSubmitFragment;
import com.example.yiyaoguan111.fragment.OrderSelfMentionOrderSubmitFragment;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.StatusBarUtil;
import com.example.yiyaoguan111.util.TouchEventForUM;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 订单填写结算页面
 */
public class OrderSubmitActivity extends BaseNewActivity implements View.OnClickListener {

    /**
     * Extra keys shared by the launchers and getIntentValue; other extras use inline literal keys,
     * which must match on both sides.
     */
    public static final String INQURY_ID = "inquryId";
    public static final String ORDER_SUBMIT_TYPE = "order_submit_type";
    /**
     * Allowed values of the ORDER_SUBMIT_TYPE extra.
     */
    public static final String COMMON_ORDER = "common_order";
    public static final String RX_ORDER = "rx_order";
    public static final String HERBS_ORDER = "herbs_order";
    public static final String REMOTE_ID = "remoteId";

    /**
     * Source retention, so this only lets lint check arguments marked OrderSubmitType; nothing
     * checks the value at runtime.
     */
    @StringDef({RX_ORDER, HERBS_ORDER, COMMON_ORDER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderSubmitType{}

    private FragmentManager manager;

    private ImageButton title_left_ib;
    private TextView title_center_tv;


    /**
     * Empty means no pickup store is chosen yet; it is set only from the picker result in
     * onActivityResult.
     */
    private String selectStoreId = "";

    private String orderType;

    private String operateStatus = "";

    private String prescriptionNo = "";

    private String includeCarts = "";
    /**
     * Once false, the switching branch of onTabSelect returns early for any index, until a store
     * is picked and onActivityResult sets it back to true.
     */
    private boolean loadData = true;
    /**
     * A value of "0" makes onTabSelect refuse the self-pickup tab.
     */
    private String isO2O = "";

    private String remoteId;
    private String inquryCardNo = "";  //问诊卡卡号
    private String inquryCardName = "";  //问诊卡名称
    private String inquryCardPrice = "";  //问诊卡价格
    private String inquryCardDay = "";  //问诊有效天数
    private String goodsNo = "";  //赠品编号
    private String goodsNum = "";  //赠品数量
    private String activityId = "";  //赠品所属活动Id
    private String liveNo = ""; //直播编号

    public String drugUserInfoId = "";

    public String recordType;

    @Override
    public void setContent() {
        // Fragments restored by the FragmentManager after recreation are found again by tag, so
        // checkFragment reuses them instead of adding duplicates; the tags must match those used
        // there.
        setContentView(R.layout.activity_order_submit);
        StatusBarUtil.setTranslucentForImageViewInFragment(this,null);
        manager = getSupportFragmentManager();
        orderSelfMentionOrderSubmitFragment = (OrderSelfMentionOrderSubmitFragment)manager.findFragmentByTag("OrderSelfMentionOrderSubmitFragment");
        orderDelvieryOrderSubmitFragment = (OrderDelvieryOrderSubmitFragment)manager.findFragmentByTag("OrderDelvieryOrderSubmitFragment");

    }

    @Override
    public void setupView() {
        // orderType is only set in getIntentValue, so isRx reflects the intent only if that ran
        // before this.
        isRx = RX_ORDER.equals(orderType);
        findViewById(R.id.title_right_ib).setVisibility(View.GONE);
        title_center_tv = (TextView) findViewById(R.id.title_center_tv);
        title_center_tv.setTextColor(Color.WHITE);

        title_left_ib = (ImageButton) findViewById(R.id.title_left_ib);
        title_left_ib.setImageResource(R.drawable.go_back_w);
        findViewById(R.id.view_line).setVisibility(View.GONE);

        View llTitle = findViewById(R.id.ll_title);
        // The title bar gets a top margin equal to the status bar height, because setContent made
        // the status bar translucent over the layout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llTitle.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);
        title_center_tv.setText("填写订单");
        setListener();
        // Reports a page-load analytics event with the common parameters for this page.
        TouchEventForUM.MobEvent(this,"orderFillPageOnload",
                TouchEventForUM.getCommonParam(this,"订单结算"));
    }

    private void setListener() {
        title_left_ib.setOnClickListener(this);
    }

    @Override
    public void setModel() {
        // The screen opens on the delivery fragment.
        onTabSelect(0);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_left_ib) {
            finish();

        }
    }

    /**
     * Index 0 shows delivery and index 1 self-pickup; for example index 1 with isO2O "0" only
     * shows a toast and leaves the current fragment visible.
     */
    public void onTabSelect(int index) {
        //判断是否支持自提
        if (index == 1) {
            // Once the delivery fragment exists, its own mIsO2O value takes precedence over the
            // intent value.
            String isO2O = this.isO2O;
            if (orderDelvieryOrderSubmitFragment != null) {
                isO2O = orderDelvieryOrderSubmitFragment.mIsO2O;
            }
            if("0".equals(isO2O)){
                ActivityUtil.showToast(context, "不支持自提");
                return;
            }
        }
        // With no store chosen, switching is deferred: loadData is cleared and the picker is
        // started; request code 100 must match onActivityResult.
        if (index == 1 && TextUtils.isEmpty(selectStoreId)) {
            loadData = false;
            SelfMentionStoreActivity.upActivity(this, orderType, 100, remoteId, operateStatus);
        } else {
            if (!loadData) {
                return;
            }
            // Hiding and showing run as two separate transactions, so every existing fragment is
            // hidden before the chosen one is shown.
            hideAllFragment();
            checkFragment(index);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Only a successful result carrying a non-empty store id counts as a pick.
            if (resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("select_store_id"))){
                selectStoreId = data.getStringExtra("select_store_id");
                loadData = true;
                // selectStoreId is now non-empty and loadData is true, so this call reaches
                // checkFragment(1).
                onTabSelect(1);
            } else {
                // Because loadData is false, the following onTabSelect(0) returns early and leaves
                // whatever fragment was already shown; a later tap on index 1 starts the picker
                // again since selectStoreId is still empty.
                loadData = false;
                onTabSelect(0);
            }

        }
    }

    private void hideAllFragment() {
        FragmentTransaction transaction = manager.beginTransaction();
        if (orderDelvieryOrderSubmitFragment != null) {
            transaction.hide(orderDelvieryOrderSubmitFragment);
        }
        if (orderSelfMentionOrderSubmitFragment != null) {
            transaction.hide(orderSelfMentionOrderSubmitFragment);
        }
        // commitAllowingStateLoss commits even after state is saved, at the cost of losing this
        // change if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    private OrderDelvieryOrderSubmitFragment orderDelvieryOrderSubmitFragment;
    private OrderSelfMentionOrderSubmitFragment orderSelfMentionOrderSubmitFragment;
    /**
     * Each fragment is created and added under its tag at most once per instance, then shown; any
     * index other than 0 or 1 commits an empty transaction.
     */
    private void checkFragment(int index) {
        FragmentTransaction transaction = manager.beginTransaction();

        switch (index) {
            case 0:
                if (orderDelvieryOrderSubmitFragment == null) {
                    // Delivery receives every field read from the intent, including inquiry card,
                    // gift and live data.
                    orderDelvieryOrderSubmitFragment = OrderDelvieryOrderSubmitFragment.getInstance(inquryId,
                            orderType, remoteId, isO2O, operateStatus, prescriptionNo, includeCarts,
                            inquryCardNo, inquryCardName, inquryCardPrice, inquryCardDay, goodsNo,
                            goodsNum, activityId, liveNo);
                    transaction.add(R.id.fl_container, orderDelvieryOrderSubmitFragment, "OrderDelvieryOrderSubmitFragment");

                }
                transaction.show(orderDelvieryOrderSubmitFragment);
                break;
            case 1:
                if (orderSelfMentionOrderSubmitFragment == null) {
                    // Self-pickup gets selectStoreId only when it is created; a later change to
                    // that field does not rebuild it.
                    orderSelfMentionOrderSubmitFragment = OrderSelfMentionOrderSubmitFragment.getInstance(
                            selectStoreId, inquryId, orderType, remoteId, operateStatus, prescriptionNo, includeCarts);
                    transaction.add(R.id.fl_container, orderSelfMentionOrderSubmitFragment, "OrderSelfMentionOrderSubmitFragment");
                }
                transaction.show(orderSelfMentionOrderSubmitFragment);
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * inquryId : 问诊单号
     * orderType : 订单类型
     */
    @Override
    public boolean getIntentValue() {
        // getStringExtra returns null for any extra the launcher did not set, replacing the ""
        // defaults; for example upActivityForInquryCard sets no INQURY_ID, so inquryId becomes
        // null.
        if (getIntent() != null) {
            inquryId = getIntent().getStringExtra(INQURY_ID);
            orderType = getIntent().getStringExtra(ORDER_SUBMIT_TYPE);
            remoteId = getIntent().getStringExtra(REMOTE_ID);
            isO2O = getIntent().getStringExtra("isO2O");
            liveNo = getIntent().getStringExtra("liveNo");
            // TextUtils.isEmpty covers both null and "", so isBackToLive is true only when a live
            // number was passed.
            isBackToLive = !TextUtils.isEmpty(liveNo);
            inquryCardNo = getIntent().getStringExtra("inquryCardNo");
            inquryCardName = getIntent().getStringExtra("inquryCardName");
            inquryCardPrice = getIntent().getStringExtra("inquryCardPrice");
            operateStatus = getIntent().getStringExtra("operateStatus");
            prescriptionNo = getIntent().getStringExtra("prescriptionNo");
            includeCarts = getIntent().getStringExtra("includeCarts");
            inquryCardDay = getIntent().getStringExtra("inquryCardDay");
            goodsNo = getIntent().getStringExtra("goodsNo");
            goodsNum = getIntent().getStringExtra("goodsNum");
            activityId = getIntent().getStringExtra("activityId");
        }
        // Returns true whether or not an intent was present.
        return true;
    }

    boolean isBackToLive;

    private String inquryId = "";
    
    private boolean isRx;

    /**
     * 常规订单结算
     * @param context
     * @param orderType
     * @param inquryId
     * @param isO2O
     * @param operateStatus
     * @param includeCarts
     */
    public static void upActivity(Context context, @OrderSubmitType String orderType, String inquryId
            , String isO2O, String operateStatus, String includeCarts, String liveNo) {
        // General launcher; it sets no remote id, prescription, card or gift extras, so those
        // fields end up null.
        Intent intent = new Intent(context, OrderSubmitActivity.class);
        intent.putExtra(INQURY_ID, inquryId);
        intent.putExtra(ORDER_SUBMIT_TYPE, orderType);
        intent.putExtra("isO2O", isO2O);
        intent.putExtra("operateStatus", operateStatus);
        intent.putExtra("includeCarts", includeCarts);
        intent.putExtra("liveNo", liveNo);
        context.startActivity(intent);
    }

    /**
     * 问诊卡 结算
     * @param context
     * @param orderType
     * @param isO2O
     */
    public static void upActivityForInquryCard(Context context, String orderType, String isO2O
                                               , String inquryCardNo, String inquryCardName
                                               , String inquryCardPrice, String inquryCardDay) {
        // The inquiry card launcher sets no inquiry id, operate status or cart extras.
        Intent intent = new Intent(context, OrderSubmitActivity.class);
        intent.putExtra(ORDER_SUBMIT_TYPE, orderType);
        intent.putExtra("isO2O", isO2O);
        intent.putExtra("inquryCardNo", inquryCardNo);
        intent.putExtra("inquryCardName", inquryCardName);
        intent.putExtra("inquryCardPrice", inquryCardPrice);
        intent.putExtra("inquryCardDay", inquryCardDay);
        context.startActivity(intent);
    }

    /**
     *  活动赠品 结算
     * @param context
     * @param orderType
     * @param isO2O
     * @param goodsNo
     * @param goodsNum
     * @param activityId
     */
    public static void upActivityForSignGift(Context context, String orderType, String isO2O
            , String goodsNo, String goodsNum, String activityId) {
        // The gift launcher only adds the gift number, quantity and activity id beside the type
        // and isO2O.
        Intent intent = new Intent(context, OrderSubmitActivity.class);
        intent.putExtra(ORDER_SUBMIT_TYPE, orderType);
        intent.putExtra("isO2O", isO2O);
        intent.putExtra("goodsNo", goodsNo);
        intent.putExtra("goodsNum", goodsNum);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    /**
     * 引导处方结算
     * @param context
     * @param inquryId
     * @param isO2O
     * @param operateStatus
     * @param prescriptionNo
     * @param includeCarts
     */
    public static void upActivityForRx(Context context, String inquryId, String isO2O, String operateStatus, String prescriptionNo, String includeCarts) {
        // Always sets the order type to RX_ORDER, so setupView marks this screen as isRx.
        Intent intent = new Intent(context, OrderSubmitActivity.class);
        intent.putExtra(INQURY_ID, inquryId);
        intent.putExtra(ORDER_SUBMIT_TYPE, RX_ORDER);
        intent.putExtra("prescriptionNo", prescriptionNo);
        intent.putExtra("isO2O", isO2O);
        intent.putExtra("operateStatus", operateStatus);
        intent.putExtra("includeCarts", includeCarts);
        context.startActivity(intent);
    }

    /**
     * 草药结算
     * @param context
     * @param inquryId
     * @param remoteId
     * @param isO2O
     * @param operateStatus
     */
    public static void upActivityForHerb(Context context, String orderType, String inquryId, String remoteId
            , String isO2O, String operateStatus) {
        Intent intent = new Intent(context, OrderSubmitActivity.class);
        intent.putExtra(INQURY_ID, inquryId);
        intent.putExtra(ORDER_SUBMIT_TYPE, orderType);
        // The only launcher that sets REMOTE_ID; remoteId is also forwarded to the store picker
        // and both fragments.
        intent.putExtra(REMOTE_ID, remoteId);
        intent.putExtra("isO2O", isO2O);
        intent.putExtra("operateStatus", operateStatus);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // If hideEpidmicFragment returns true, the back press is consumed there and the activity
        // stays open.
        if(EpidemicRegisterFragment.hideEpidmicFragment(getSupportFragmentManager())) {
            return;
        }
        super.onBackPressed();
    }
}

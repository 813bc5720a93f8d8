/*
 * Shows one store's valet cart and keeps it in sync with the server. Store, measure and
 * inquiry-type values come from the launching intent, and each resume fetches the cart through
 * ValetGetCartHandler. handleData turns the response into a flat list of goods, plans and plan
 * details for the recycler and sets up the bottom bar. When a polling window is open, `task`
 * refetches every 5 seconds until the server allows buying or 60 seconds pass since `current`.
 * Cart edits arrive as ValetCartUpdateEvent, are sent through ValetAddCartHandler, and are
 * followed by a fresh fetch.
 */
package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.HealthPlanDetailAdapter;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.ListTypeFactory;
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable;
import com.example.yiyaoguan111.dialogfragment.ValetInquirySheetDialog;
import com.example.yiyaoguan111.dialogfragment.ValetJieSuanDialog;
import com.example.yiyaoguan111.entity.CartInfo;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.ValetAddCartEntity;
import com.example.yiyaoguan111.entity.ValetGetCartEntity;
import com.example.yiyaoguan111.entity.ValetPlan;
import com.example.yiyaoguan111.event.PrescriptionRefreshEvent;
import com.example.yiyaoguan111.event.ValetCartUpdateEvent;
import com.example.yiyaoguan111.httphandler.ValetAddCartHandler;
import com.example.yiyaoguan111.httphandler.ValetGetCartHandler;
import com.example.yiyaoguan111.httphandler.ValetUnlockCartHandler;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.WaitDialog;
import com.example.yiyaoguan111.view.CenterDialog;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import de.greenrobot.event.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * setupView writes storeName into the title, so the intent values read by getIntentValue must
 * already be loaded when setupView runs.
 */
public class StoreInCartActivity extends BaseNewActivity implements View.OnClickListener {


    private LRecyclerView rl_cart;
    private HealthPlanDetailAdapter adapter;
    private List<Visitable> mDatas = new ArrayList<>();
    private ImageView iv_cart;
    private TextView valet_cart_num;
    private TextView tv_total_price;
    private TextView tv_remote_referee, edit_button;
    private TextView tv_cart_status;
    private LinearLayout cart_empty;
    private String storeName;
    private String storeId;
    /**
     * Holds the server's canBuyFlag for the last non-empty cart and is reset to null when the cart
     * is empty. The value "1" selects the settlement path on the status button and also ends
     * polling.
     */
    private String canBuyFlag = null;
    /**
     * Used only for polling. Each removeCallbacksAndMessages(null) call clears every pending
     * `task` post at once.
     */
    private Handler mHandler = new Handler();
    /**
     * Start time of the polling window in milliseconds, or 0 when polling is stopped. With 0, now
     * minus current is far above 60000, so the next non-auto fetch does not reschedule.
     */
    private long current ;
    private TextView tv_tip;
    private ValetInquirySheetDialog valetInquirySheetDialog;
    /**
     * Shown by getData and updateCartNum and closed in their callbacks.
     */
    private WaitDialog waitDialog =new WaitDialog(this);
    private String measureId;
    private String inquryType;

    /**
     * The extra keys here must match the ones read in handleIntent.
     */
    public static void upActivity(Context context, String storeName, String storeId, String measureId, String inquryType) {
        Intent intent = new Intent(context,StoreInCartActivity.class);
        intent.putExtra("storeName",storeName);
        intent.putExtra("storeId",storeId);
        intent.putExtra("measureId",measureId);
        intent.putExtra("inquryType",inquryType);
        context.startActivity(intent);
    }
    @Override
    public void setModel() {

    }

    private void initRecycler() {
        rl_cart = (LRecyclerView) findViewById(R.id.rl_cart);
        rl_cart.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // The multi-type adapter is wrapped in LRecyclerViewAdapter and pull-to-refresh is turned
        // off, so a refresh only comes from getData.
        adapter = new HealthPlanDetailAdapter(context,new ListTypeFactory());
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        rl_cart.setPullRefreshEnabled(false);
        rl_cart.setAdapter(lRecyclerViewAdapter);
    }

    /**
     * isAutoRefresh true means the result never starts or stops polling. The wait dialog is closed
     * in every branch of the callback. A non-"1" status only shows a toast and leaves the previous
     * cart on screen.
     */
    private void getData(final boolean isAutoRefresh) {
        waitDialog.showDialog();
        new ValetGetCartHandler(this,storeId,measureId, new ValetGetCartHandler.DataCallBack() {
            @Override
            public void valetGetCart(ValetGetCartEntity valetGetCartEntity) {
                if (valetGetCartEntity != null) {
                    if ("1".equals(valetGetCartEntity.getStatusCode())) {
                        handleData(valetGetCartEntity.getCartInfo(), isAutoRefresh);
                    } else {
                        ActivityUtil.showToast(context, valetGetCartEntity.getMeassage());
                    }
                } else {
                    // A null response is treated as a network failure, so the cart is cleared to
                    // the empty layout.
                    handleCartEmpty();
                    ActivityUtil.showToast(context, "网络错误");
                }
                waitDialog.closeDialog();
            }
        }).execute();
    }

    /**
     * Resets the bottom bar to its empty state. The status button is disabled, so clicks on it are
     * not possible while canBuyFlag is null.
     */
    private void handleCartEmpty() {
        rl_cart.setVisibility(View.GONE);
        cart_empty.setVisibility(View.VISIBLE);
        valet_cart_num.setVisibility(View.GONE);
        tv_total_price.setText("未添加商品");
        tv_total_price.setTextColor(0xFF8389AC);
        tv_cart_status.setTextColor(0xFF8389AC);
        edit_button.setVisibility(View.GONE);
        tv_remote_referee.setVisibility(View.GONE);
        tv_tip.setVisibility(View.GONE);
        canBuyFlag = null;
        tv_cart_status.setBackgroundColor(0xFF8389AC);
        tv_cart_status.setEnabled(false);
    }

    /**
     * Builds the list as all goods, then each plan followed by its details. The last row of each
     * group hides its divider. For example, goods [g1,g2] and plan p with details [d1] give
     * [g1,g2,p,d1], with the divider hidden on g2 and d1. A plan with no details hides its own
     * divider.
     */
    private void handleData(CartInfo cartInfo, boolean isAutoRefresh) {
        rl_cart.setVisibility(View.VISIBLE);
        cart_empty.setVisibility(View.GONE);
        mDatas.clear();
        if (cartInfo != null) {
            mDatas.addAll(cartInfo.getGoodsList());
            if (mDatas.size() > 0) {
                mDatas.get(mDatas.size() - 1).setShowDivider(false);
            }
            List<ValetPlan> planList = cartInfo.getPlanList();
            for (ValetPlan plan : planList) {
                mDatas.add(plan);
                mDatas.addAll(plan.getDetailList());
                if (mDatas.size() > 0) {
                    mDatas.get(mDatas.size() - 1).setShowDivider(false);
                }
            }

            if (mDatas.size() > 0) {
                // The shared mDatas list is cleared and refilled on each fetch before being handed
                // to the adapter again.
                adapter.setDataList(mDatas);
                valet_cart_num.setVisibility(View.VISIBLE);
                // Only the badge is capped: a total of "120" parses to 120 and displays "99+",
                // while "42" is shown as is.
                int count = Integer.parseInt(cartInfo.getTotal());
                valet_cart_num.setText(count > 99 ? "99+" : cartInfo.getTotal());
                tv_total_price.setText(String.format(Locale.CHINA,"¥%s", cartInfo.getPriceAll()));
                tv_total_price.setTextColor(getResources().getColor(R.color.white));
                canBuyFlag = cartInfo.getCanBuyFlag();
                String ifbeOnDuty = cartInfo.getIfbeOnDuty();
                // When buying is allowed, the remote-referee button shows unless ifbeOnDuty is
                // "1", and the status button hides only when ifbeOnDuty is "0". For example, "0"
                // shows the remote button alone. When buying is not allowed, only the status
                // button is shown.
                if ("1".equals(canBuyFlag)) {
                    tv_remote_referee.setVisibility("1".equals(ifbeOnDuty) ? View.GONE : View.VISIBLE);
                    tv_cart_status.setVisibility("0".equals(ifbeOnDuty) ? View.GONE : View.VISIBLE);
                } else {
                    tv_remote_referee.setVisibility(View.GONE);
                    tv_cart_status.setVisibility(View.VISIBLE);
                }

                // The click handler checks this exact text together with canBuyFlag to pick the
                // settlement dialog.
                tv_cart_status.setText("1".equals(canBuyFlag) ? "在岗审方" : "问诊开方");
                edit_button.setVisibility("1".equals(cartInfo.getShowUnlockBtn()) ? View.VISIBLE : View.GONE);
                tv_tip.setVisibility("1".equals(cartInfo.getShowUnlockBtn()) ? View.VISIBLE : View.GONE);
                tv_cart_status.setBackgroundResource("1".equals(canBuyFlag) ? R.drawable.home_gradient_corners_red : R.drawable.home_gradient_corners);
                tv_cart_status.setTextColor(getResources().getColor(R.color.white));
                tv_cart_status.setEnabled(true);
                // Keep polling for up to a minute until the prescription can be bought
                if (!isAutoRefresh) {
                    // For example, if current was set at t, a fetch at t+30s with a flag other
                    // than "1" posts `task` again for t+35s, and this chain repeats. A fetch after
                    // t+60s, or one with flag "1", clears all posts instead. An empty or failed
                    // response posts nothing, so the chain ends there too.
                    if (System.currentTimeMillis() - current < 60 * 1000) {
                        if (!"1".equals(canBuyFlag)) {
                            mHandler.postDelayed(task, 5 * 1000);
                        } else {
                            current = 0;
                            mHandler.removeCallbacksAndMessages(null);
                        }
                    } else {
                        current = 0;
                        mHandler.removeCallbacksAndMessages(null);
                    }
                }

            } else {
                // Reached when the cart info exists but has neither goods nor plans.
                handleCartEmpty();
            }
        } else {
            handleCartEmpty();
        }
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_storein_cart);
    }

    @Override
    public void setupView() {
        // The close button, the edit button and the cart icon all go through onClick below.
        findViewById(R.id.scan_close).setOnClickListener(this);
        ((TextView)findViewById(R.id.title_center_tv)).setText(storeName);
        iv_cart = (ImageView) findViewById(R.id.iv_cart);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        iv_cart.setImageResource(R.drawable.storebuy_scan);
        valet_cart_num = (TextView) findViewById(R.id.valet_cart_num);
        tv_total_price = (TextView) findViewById(R.id.tv_total_price);
        tv_remote_referee = (TextView) findViewById(R.id.tv_remote_referee);
        tv_cart_status = (TextView) findViewById(R.id.tv_cart_status);
        cart_empty = (LinearLayout) findViewById(R.id.cart_empty);
        edit_button = (TextView) findViewById(R.id.edit_button);
        edit_button.setOnClickListener(this);
        iv_cart.setOnClickListener(this);
        // debounce drops taps that come within 200ms of each other and emits off the main thread,
        // so observeOn moves the emission back to the main thread before any dialog is shown.
        RxView.clicks(tv_cart_status)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    try {
                        // Both the flag and the label must match before the settlement dialog is
                        // used; otherwise the inquiry sheet opens. Any exception from building or
                        // showing either dialog is silently ignored.
                        if ("1".equals(canBuyFlag) && "在岗审方".equals(tv_cart_status.getText().toString())) {
                            ValetJieSuanDialog valetJieSuanDialog = ValetJieSuanDialog.newInstance(storeId, measureId, "2", "1",false);
                            valetJieSuanDialog.show(getSupportFragmentManager(), "");
                        } else {
                            // Kept in a field so a PrescriptionRefreshEvent can dismiss it later.
                            valetInquirySheetDialog = ValetInquirySheetDialog.newInstance(storeId, "", "", "", storeName, "2", measureId, "");
                            valetInquirySheetDialog.show(getSupportFragmentManager(), "");
                        }
                    } catch (Exception e) {

                    }
                });
        RxView.clicks(tv_remote_referee)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Same settlement dialog as the status button, but with "2" instead of "1" as
                    // the fourth argument.
                    ValetJieSuanDialog valetJieSuanDialog = ValetJieSuanDialog.newInstance(storeId, measureId, "2", "2",false);
                    valetJieSuanDialog.show(getSupportFragmentManager(), "");
                });
        ((ImageView)findViewById(R.id.iv_empty)).setImageResource(R.drawable.shopcar_null);
        ((TextView)findViewById(R.id.tv_empty)).setText("亲，您还没有添加商品哦");
        initRecycler();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy. The onEventMainThread methods
        // are the greenrobot EventBus handlers, called on the main thread.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops pending polls so `task` does not fetch after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Passes the event's fields unchanged to updateCartNum, which saves them and then reloads the
     * cart.
     */
    public void onEventMainThread(ValetCartUpdateEvent valetCartUpdateEvent) {
        if (valetCartUpdateEvent != null) {
            updateCartNum(valetCartUpdateEvent.getCount(),
                    valetCartUpdateEvent.getPlanNoCommon(),
                    valetCartUpdateEvent.getGoodsno(),
                    valetCartUpdateEvent.getIsDelete(),
                    valetCartUpdateEvent.getIsUpdate(),
                    valetCartUpdateEvent.getType());
        }
    }
    public void onEventMainThread(PrescriptionRefreshEvent prescriptionRefreshEvent) {
        // An event flagged to remove callbacks only stops polling; it does not dismiss the sheet
        // or refetch.
        if (prescriptionRefreshEvent != null && prescriptionRefreshEvent.isRemoveCallBack()) {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            return;
        }
        if (valetInquirySheetDialog != null) {
            valetInquirySheetDialog.dismissAllowingStateLoss();
        }
        if (prescriptionRefreshEvent != null) {
            // Opens a new 60-second window and fetches right away instead of waiting 5 seconds.
            current = System.currentTimeMillis();
            mHandler.post(task);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads the cart. Only inquiry type "3" also opens a polling window,
        // because getData(false) is what allows rescheduling.
        if (TextUtils.equals(inquryType, "3")) {
            current = System.currentTimeMillis();
            getData(false);
        } else {
            getData(true);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleIntent reads getIntent() rather than its parameter, so setIntent must run first or
        // the old extras would be read again.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean getIntentValue() {
        // Always returns true after loading the extras into the fields.
        handleIntent(getIntent());
        return true;
    }

    private void handleIntent(Intent intent) {
        // Only the parameter is checked for null; the values themselves are read from getIntent().
        if (intent == null) {
            return;
        }
        storeName = getIntent().getStringExtra("storeName");
        storeId = getIntent().getStringExtra("storeId");
        measureId = getIntent().getStringExtra("measureId");
        inquryType = getIntent().getStringExtra("inquryType");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scan_close:
                finish();
                break;
            case R.id.edit_button:
                showDialog();
                break;
            case R.id.iv_cart:
                // Opens the scan search screen with type "2" and the same store and measure
                // identifiers, so scanned goods go to this cart.
                Intent intent = new Intent(getActivity(),HmsScanSearchActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("storeId", storeId);
                intent.putExtra("measureId", measureId);
                intent.putExtra("storeName", storeName);
                startActivity(intent);
                break;
        }
    }

    /**
     * Asks for confirmation before unlocking. A successful unlock reloads with getData(true), so
     * it never starts polling. A failed unlock shows the server's message, or a fixed text when
     * there is no response.
     */
    private void showDialog() {
        new CenterDialog(context)
                .setMessage("即将解锁处方药\n解锁后已开处方单将失效").setPositive("确认").setNegative("取消")
                .setCancelabel(true)
                .showCenterDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new ValetUnlockCartHandler(context,measureId, new ValetUnlockCartHandler.DataCallBack() {
                            @Override
                            public void valetUnlockCart(CommonEntity commonEntity) {
                                if (commonEntity != null) {
                                    if ("1".equals(commonEntity.getStatusCode())) {
                                        getData(true);
                                    } else {
                                        ActivityUtil.showToast(context, commonEntity.getMessage());
                                    }

                                } else {
                                    ActivityUtil.showToast(context, "解锁失败");
                                }
                            }
                        }).execute();
                    }
                }, null);
    }

    /**
     * A single shared instance, so removeCallbacksAndMessages(null) and the postDelayed calls
     * always refer to the same runnable.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            getData(false);
        }
    };
    /**
     * Sends one cart change with several fixed arguments ("" and "0"). On status "1" it reloads
     * without polling. A null response only closes the wait dialog and shows no message.
     */
    private void updateCartNum(String count, String planNoCommon, String goodsno, String isDelete, String isUpdate, String type) {
        waitDialog.showDialog();
        new ValetAddCartHandler(context,count,"",planNoCommon,goodsno,isDelete,isUpdate,storeId,type,measureId,"0","","",new ValetAddCartHandler.DataCallBack() {

            @Override
            public void valetAddCart(ValetAddCartEntity valetAddCartEntity) {
                waitDialog.closeDialog();
                if (valetAddCartEntity != null) {
                    if ("1".equals(valetAddCartEntity.getStatusCode())) {
                        getData(true);
                    } else {
                        ActivityUtil.showToast(context, valetAddCartEntity.getMessage());
                    }

                }
            }
        }).execute();
    }
}

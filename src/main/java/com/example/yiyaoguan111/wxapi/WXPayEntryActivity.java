/*
 * Receives WeChat pay callbacks and shows or routes the payment result. Entry comes from the SDK,
 * through handleIntent to onResp, or from upActivity with intent extras that parseIntentData
 * reads. onResp first loads the order fields and mode flags from the response's extData JSON. It
 * then picks one branch: Chinese medicine, gift, guidance or a normal order. Those fields are
 * shared across onCreate, onNewIntent and onResp, so the order of these calls decides which values
 * each step sees.
 */
package com.example.yiyaoguan111.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.networkapi.CommonNetWorkApi;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.PayActivity;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.api.CommonApi;
import com.example.yiyaoguan111.common.PushOrderHandler;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.MedicineTimeRequest;
import com.example.yiyaoguan111.event.GuidancePayEvent;
import com.example.yiyaoguan111.event.SendGiftPayOkEvent;
import com.example.yiyaoguan111.fragment.PayResultFragment;
import com.example.yiyaoguan111.retrofit.RequestNetWork;
import com.example.yiyaoguan111.sendgift.SendGiftActivity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.MyDateUtils;
import com.example.yiyaoguan111.util.StringUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalnolia.live.network.Response;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 微信支付结果界面
 */
public class WXPayEntryActivity extends FragmentActivity implements IWXAPIEventHandler {


    private IWXAPI api;

    private PayResultFragment payResultFragment;
    /**
     * Registered with BaseApplication in onCreate and removed in onDestroy, which lets the
     * application finish this activity.
     */
    private WeakReference<Activity> activityWeakReference;

    //订单id
    private String orderId;
    //支付方式
    private String payType;
    private boolean isStoreInOrder;

    private boolean isInquryCard;


    private String destUrl;//支付成功跳转的url
    private String failUrl;//支付失败跳转的url
    private boolean isSendGift;//送礼物支付
    private boolean isTcm;//中药
    private boolean isSubmitTime;//用药提醒
    private boolean guidance;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        activityWeakReference = new WeakReference<>(this);
        BaseApplication.getInstance().pushTask(activityWeakReference);

        api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), StringUtil.WEIXINID);

        // Dispatches the launching intent to this activity's onReq or onResp handlers.
        api.handleIntent(getIntent(), this);

        findViewById(R.id.title_right_ib).setVisibility(View.GONE);
        findViewById(R.id.title_left_ib).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.title_center_tv)).setText("支付结果页");
        // Reads the extras and adds the result fragment unless payType is already "2".
        parseIntentData();
    }

    //显示支付结果Fragment
    private void initFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = supportFragmentManager.beginTransaction();
        // The tag lookup reuses an existing fragment, so repeated calls from parseIntentData and
        // onResp show one instance instead of adding duplicates. A reused fragment keeps the order
        // id it was created with.
        payResultFragment = (PayResultFragment) supportFragmentManager.findFragmentByTag("PayResultFragment");
        if (payResultFragment == null) {
            payResultFragment = PayResultFragment.getInstance(orderId, isStoreInOrder, isInquryCard);
            ft.add(R.id.pay_result_container, payResultFragment, "PayResultFragment");
        } else {
            ft.show(payResultFragment);
        }
        // Allows the commit even after the state was saved, for example when a callback arrives
        // while the activity is stopped.
        ft.commitAllowingStateLoss();
    }

    private void parseIntentData() {
        // payType starts null, so the first call always reads extras. After onResp sets payType to
        // "2", a later onNewIntent neither rereads the extras nor touches the fragment.
        if (!"2".equals(payType)) {
            Intent intent = getIntent();
            if (intent != null) {
                orderId = intent.getStringExtra("orderId");
                payType = intent.getStringExtra("payType");
                isStoreInOrder = intent.getBooleanExtra("isStoreInOrder", false);
                isInquryCard = intent.getBooleanExtra("isInquryCard", false);
            }
            // Runs even when the intent is null, creating the fragment with whatever field values
            // are current.
            initFragment();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the getIntent call in parseIntentData see this new intent.
        setIntent(intent);
        api.handleIntent(intent, this);
        parseIntentData();
    }

    /**
     * 保存用药提醒数据
     */
    private void saveMedicineTime() {
        // An empty member id is sent when none is cached.
        String memberId = CacheUtils.getString(this, StringUtil.USER_MEMBERID, "");
        String formatDate = MyDateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss");
        CommonNetWorkApi.getService(CommonApi.class)
                .saveMedicineTime("http://manage.shop.example/medicine/time", new MedicineTimeRequest(memberId, formatDate, "1", "2"))
                .compose(CommonNetWorkApi.getInstance().<Response<CommonEntity>>applySchedulers(new Observer<Response<CommonEntity>>() {

                    @Override
                    public void onNext(Response<CommonEntity> commonEntity) {
                        // onNext and onError both finish, so the activity closes after the request
                        // whether or not it succeeds.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                }));
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Parsing runs first so the branch flags below reflect this payment. If parsing throws,
        // the remaining fields keep earlier values. JSONObject.getString and getBoolean throw on a
        // missing key, so every key after the missing one stays unchanged.
        parseWxPayResult(resp);
        if (isTcm) {//中药支付
            // If either URL is present, the event carries the outcome (errCode 0 means success)
            // and no toast is shown.
            if (!TextUtils.isEmpty(destUrl) || !TextUtils.isEmpty(failUrl)) {
                EventBus.getDefault().post(new GuidancePayEvent(resp.errCode == 0, destUrl, failUrl));
                finish();
                return;

            }
            ActivityUtil.showToast(this, resp.errCode == 0 ? "支付成功" : "支付失败");
            // The reminder is saved only on success, and saveMedicineTime finishes the activity
            // itself.
            if (isSubmitTime && resp.errCode == 0) {
                saveMedicineTime();
            } else {
                finish();
            }
            return;
        }
        if (isSendGift) {//送礼物支付
            ActivityUtil.showToast(this, resp.errCode == 0 ? "打赏成功" : "打赏失败");
            if (resp.errCode == 0) {
                // On success the gift screen is closed before the event is posted.
                BaseApplication.getInstance().finishActivity(SendGiftActivity.class);
                EventBus.getDefault().post(new SendGiftPayOkEvent());
            }
            finish();
            return;

        }

        if (guidance) {
            EventBus.getDefault().post(new GuidancePayEvent(resp.errCode == 0, destUrl, failUrl));
            finish();
            return;

        }


        // Success closes PayActivity, pushes the order and the sale reminder, and keeps this
        // screen open with the result fragment. Cancel (-2) and any other code show a toast and
        // finish.
        if (resp.errCode == 0) {
            BaseApplication.getInstance().finishActivity(PayActivity.class);
            new PushOrderHandler(this, orderId, new PushOrderHandler.PayResultCallBack() {
                @Override
                public void paySuccess() {

                }
            }).execute();
            RequestNetWork.INSTANCE.saleInfoRemind(orderId);
            initFragment();
        } else if (resp.errCode == -2) {//用户取消支付
            ActivityUtil.showToast(WXPayEntryActivity.this, "您取消了支付");
            finish();
        } else {//支付失败
            ActivityUtil.showToast(WXPayEntryActivity.this, "支付失败");
            finish();
        }

    }

    private void parseWxPayResult(BaseResp resp) {
        try {
            // A response that is not a PayResp throws ClassCastException, which the catch ignores
            // just like JSON errors.
            String jsonData = ((PayResp) resp).extData;
            JSONObject jsonObject = new JSONObject(jsonData);
            orderId = jsonObject.getString("orderId");
            payType = jsonObject.getString("payType");
            isStoreInOrder = jsonObject.getBoolean("isStoreInOrder");
            isInquryCard = jsonObject.getBoolean("isInquryCard");
            isSendGift = jsonObject.getBoolean("isSendGift");
            isTcm = jsonObject.getBoolean("isTcm");
            isSubmitTime = jsonObject.getBoolean("isSubmitTime");
            guidance = jsonObject.getBoolean("guidance");
            destUrl = jsonObject.getString("destUrl");
            failUrl = jsonObject.getString("failUrl");
        } catch (Exception e) {
        }
    }


    // 屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for BACK consumes the key, so the result screen can't be left with the
        // back button.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Puts in the extras that parseIntentData reads; payType "2" here would make it skip those
     * extras and the fragment.
     */
    public static void upActivity(Context mContext, String payType, String orderId, boolean isStoreInOrder, boolean isInquryCard) {
        Intent intent = new Intent(mContext, WXPayEntryActivity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isStoreInOrder", isStoreInOrder);
        intent.putExtra("isInquryCard", isInquryCard);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activityWeakReference != null) {
            BaseApplication.getInstance().removeTask(activityWeakReference);
        }
    }
}

/*
 * Runs an Alipay payment. pay checks the order's subject, amount and sign, then asks the server
 * for a payment string. doPay sends that string to the Alipay SDK on a new thread and posts the
 * result map to PayHandler. PayHandler closes the wait dialog and passes the outcome to postEvent
 * for the gift or guidance flows; otherwise a success pushes the order and opens the result
 * screen. setSendGiftPay skips the server step and pays a ready string. The fields written by pay
 * or setSendGiftPay are read later by callbacks, so one of those must run first.
 */
package com.example.yiyaoguan111.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.PayActivity;
import com.example.yiyaoguan111.common.PushOrderHandler;
import com.example.yiyaoguan111.entity.GetAliPayEntity;
import com.example.yiyaoguan111.entity.OrderPay_V3Entity;
import com.example.yiyaoguan111.event.GuidancePayEvent;
import com.example.yiyaoguan111.event.SendGiftPayOkEvent;
import com.example.yiyaoguan111.httphandler.GetAliPaySignHandler;
import com.example.yiyaoguan111.retrofit.RequestNetWork;
import com.example.yiyaoguan111.sendgift.SendGiftActivity;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.util.PayResult;
import com.example.yiyaoguan111.wxapi.WXPayEntryActivity;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AlipayClient implements IPayClient {

    /**
     * Marks messages that carry an SDK result; handleMessage ignores every other code.
     */
    private static final int SDK_PAY_FLAG = 1;
    private PayHandler mHandler;
    private Activity activity;
    private boolean isGuidance = false;
    private String destUrl;
    private String failUrl;
    private String orderId;
    private boolean inquryCard = false;
    private boolean isStoreInOrder;
    /**
     * Set only by setSendGiftPay; when true, postEvent takes over all result handling.
     */
    private boolean isSendGift = false;
    private String subject;
    private String totalFee;

    public void pay(Activity mActivity, String mOrderId, String sign, OrderPay_V3Entity data, boolean isStoreInOrder) {
        this.activity = mActivity;
        inquryCard = data.isInquryCard();
        // The handler is rebuilt before the parameter check, and it keeps its own copies of the
        // order id and flags taken at this point.
        mHandler = new PayHandler(mActivity, AlipayClient.this, mOrderId, isStoreInOrder, inquryCard);
        subject = data.getSubject();
        totalFee = data.getTotalFee();
        isGuidance = data.isGuidance();
        destUrl = data.getDestUrl();
        failUrl = data.getFailUrl();
        this.isStoreInOrder = isStoreInOrder;
        this.orderId = mOrderId;
        // 支付宝支付
        if (TextUtils.isEmpty(subject) || TextUtils.isEmpty(totalFee) || TextUtils.isEmpty(sign)) {
            ActivityUtil.showToast(mActivity, "支付宝参数错误");
            return;
        }
        getSign(sign);
    }

    /**
     * Shows the wait dialog, but only when the activity is a PayActivity. It sends the subject,
     * amount and incoming sign to the server, and a status code of "1" means the response data
     * holds the payment string.
     */
    private void getSign(String sign) {
        if (activity instanceof PayActivity) {
            ((PayActivity) activity).waitDialog.showDialog();
        }
        new GetAliPaySignHandler(activity, subject, totalFee, sign, new GetAliPaySignHandler.DataCallBack() {
            @Override
            public void getAliPaySign(GetAliPayEntity getAliPayEntity) {
                if (getAliPayEntity != null) {
                    if ("1".equals(getAliPayEntity.getStatusCode())) {
                        String sign = getAliPayEntity.getData();
                        doPay(sign);
                    } else {
                        // When postEvent has handled the failure, the dialog is not closed here;
                        // it is closed only on the ordinary path.
                        if (!postEvent(false) && activity instanceof PayActivity) {
                            ((PayActivity) activity).waitDialog.closeDialog();
                        }
                        ActivityUtil.showToast(activity, "支付失败");
                    }
                } else {
                    if (!postEvent(false) && activity instanceof PayActivity) {
                        ((PayActivity) activity).waitDialog.closeDialog();
                    }
                    ActivityUtil.showToast(activity, "支付失败");
                }
            }
        }).execute();
    }

    /**
     * Returns true when the gift or guidance flow took the result, so callers skip the order
     * handling. The gift flow is checked before guidance. A gift success also closes
     * SendGiftActivity.
     */
    private boolean postEvent(boolean isSuccess) {
        if (isSendGift) {
            ActivityUtil.showToast(activity, isSuccess ? "打赏成功" : "打赏失败");
            if (isSuccess) {
                EventBus.getDefault().post(new SendGiftPayOkEvent());
                BaseApplication.getInstance().finishActivity(SendGiftActivity.class);
            }
            return true;
        } else if (isGuidance) {
            EventBus.getDefault().post(new GuidancePayEvent(isSuccess, destUrl, failUrl));
            return true;
        }
        return false;
    }

    public void setSendGiftPay(String sign, Activity activity) {
        this.activity = activity;
        // The order id is null and the flags false because isSendGift makes postEvent return true,
        // so the order branch is never reached.
        mHandler = new PayHandler(activity, AlipayClient.this, null, false, false);
        isSendGift = true;
        doPay(sign);
    }

    /**
     * payV2 waits for the payment to finish, so it runs on its own thread. The result map goes
     * back through mHandler to the thread that created the handler.
     */
    private void doPay(final String sign) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(sign, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void payStatus(boolean isPayOK) {
        if (isPayOK) {
            PushOrderHandler pushOrderHandler = new PushOrderHandler(activity, orderId, new PushOrderHandler.PayResultCallBack() {
                @Override
                public void paySuccess() {

                }
            });
            pushOrderHandler.execute();
            RequestNetWork.INSTANCE.saleInfoRemind(orderId);
            WXPayEntryActivity.upActivity(activity, "1", orderId, isStoreInOrder, inquryCard);
            activity.finish();
        } else {
            ActivityUtil.showToast(activity, "支付失败");
        }
    }

    /**
     * Static, and holds only weak references, so a pending result does not keep the activity or
     * client alive. If the activity is already gone, the message is dropped.
     */
    public static class PayHandler extends Handler {

        private WeakReference<Activity> payActivityWeakReference;
        private WeakReference<AlipayClient> payClientWeakReference;
        private String orderId;
        private boolean isStoreInOrder;
        private boolean inquryCard;

        PayHandler(Activity activity, AlipayClient mAlipayClient, String orderId, boolean isStoreInOrder, boolean inquryCard) {
            payActivityWeakReference = new WeakReference<>(activity);
            payClientWeakReference = new WeakReference<>(mAlipayClient);
            this.orderId = orderId;
            this.isStoreInOrder = isStoreInOrder;
            this.inquryCard = inquryCard;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity activity = payActivityWeakReference.get();
            AlipayClient alipayClient = payClientWeakReference.get();
            if (activity == null) {
                return;
            }
            // The dialog is closed before the result is examined, whatever the status.
            if (activity instanceof PayActivity) {
                ((PayActivity) activity).waitDialog.closeDialog();
            }
            switch (msg.what) {

                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Only "9000" counts as success. For example, "8000" reaches postEvent as
                    // false, and on the order path it shows "awaiting confirmation" instead of
                    // failure.
                    if (alipayClient.postEvent(TextUtils.equals(resultStatus, "9000"))) {
                        return;
                    }
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        PushOrderHandler pushOrderHandler = new PushOrderHandler(activity, orderId, new PushOrderHandler.PayResultCallBack() {
                            @Override
                            public void paySuccess() {
                            }
                        });
                        pushOrderHandler.execute();
                        RequestNetWork.INSTANCE.saleInfoRemind(orderId);
                        WXPayEntryActivity.upActivity(activity, "1", orderId, isStoreInOrder, inquryCard);
                        activity.finish();
                    } else {
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ActivityUtil.showToast(activity, "支付确认中");
                        } else {
                            ActivityUtil.showToast(activity, "支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}

/*
 * Requests the payment data for an order and, when the server reports success, hands the reply to
 * a payment client to start payment. doTask sends the session id, order id and payWay through
 * OrderPay_V3Model and keeps the reply in orderPay_V3Entity. updateUI later reads that same field,
 * so it must run after doTask. updateUI first gives the raw reply to the data callback. It then
 * either picks an IPayClient from PayFactory by the reply's pay type and calls pay, or shows a
 * toast for a null reply, a status other than "1" or an unknown pay type. The three constructors
 * differ only in which of destUrl, failUrl, isGuidance and isInquryCard they fill.
 */
package com.example.yiyaoguan111.httphandler;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.OrderPay_V3Entity;
import com.example.yiyaoguan111.model.OrderPay_V3Model;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.pay.IPayClient;
import com.example.yiyaoguan111.pay.PayFactory;
import com.example.yiyaoguan111.util.ActivityUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**获取订单签名
 */
public class OrderPayHandel extends HandlerHelp {

    private final DataCallBack<OrderPay_V3Entity> dataCallBack;
    private final Context mContext;
    private final OrderPay_V3Model orderPay_V3Model;
    private final String sessionId;
    private final String orderId;
    private final String destUrl;
    /**
     * Not final because only the ten-argument constructor sets it; after the other two
     * constructors it stays null and is copied onto the entity as null.
     */
    private String failUrl;
    private final String payWay;
    private final boolean isStoreInOrder;
    /**
     * 是否问诊购药
     */
    private final Boolean isGuidance;
    /**
     * Not final because only the first constructor sets it, after delegating; the other
     * constructors leave it false.
     */
    private boolean isInquryCard;

    private PayClientCallBack payClientCallBack;
    /**
     * Written by doTask and read by updateUI; it stays null until doTask has stored a reply.
     */
    private OrderPay_V3Entity orderPay_V3Entity;


    /**
     * 不带 destUrl,failUrl(成功跳转url,失败跳转url) 参数
     */
    public OrderPayHandel(Context context, String orderId, String sessionId, boolean isStoreInOrder, boolean isInquryCard, @PayType String payWay,
                          DataCallBack<OrderPay_V3Entity> dataCallBack, PayClientCallBack payClientCallBack) {
        // Delegates with an empty destUrl and isGuidance false, then sets isInquryCard, which the
        // delegated constructor never touches.
        this(context, orderId, "", sessionId, isStoreInOrder, false, payWay, dataCallBack, payClientCallBack);
        this.isInquryCard = isInquryCard;
    }


    /**
     * 带destUrl,isGuidance(是否问诊购药) 参数
     */
    public OrderPayHandel(Context context, String orderId, String destUrl, String sessionId, boolean isStoreInOrder, boolean isGuidance, @PayType String payWay,
                          DataCallBack<OrderPay_V3Entity> dataCallBack, PayClientCallBack payClientCallBack) {
        super(context);
        this.orderId = orderId;
        this.destUrl = destUrl;
        this.sessionId = sessionId;
        this.isStoreInOrder = isStoreInOrder;
        this.payWay = payWay;
        this.dataCallBack = dataCallBack;
        mContext = context;
        this.isGuidance = isGuidance;
        this.payClientCallBack = payClientCallBack;
        orderPay_V3Model = new OrderPay_V3Model(context);
    }

    /**
     * 带destUrl,failUrl,isGuidance 参数
     */
    public OrderPayHandel(Context context, String orderId, String destUrl, String failUrl, String sessionId, boolean isStoreInOrder,
                          boolean isGuidance, @PayType String payWay, DataCallBack<OrderPay_V3Entity> dataCallBack, PayClientCallBack payClientCallBack) {
        super(context);
        this.orderId = orderId;
        this.destUrl = destUrl;
        this.failUrl = failUrl;
        this.sessionId = sessionId;
        this.isStoreInOrder = isStoreInOrder;
        this.payWay = payWay;
        this.dataCallBack = dataCallBack;
        mContext = context;
        this.isGuidance = isGuidance;
        this.payClientCallBack = payClientCallBack;
        orderPay_V3Model = new OrderPay_V3Model(context);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    @Override
    public void updateUI() {
        super.updateUI();
        // The callback gets the reply before any check, so it must accept null and failure
        // replies.
        if (dataCallBack != null) dataCallBack.getData(orderPay_V3Entity);
        if (orderPay_V3Entity != null) {
            if ("1".equals(orderPay_V3Entity.getStatusCode())) {
                // The client is chosen by the pay type in the reply, not by the payWay sent in the
                // request; when PayFactory returns null, the else branch below shows an error
                // toast.
                IPayClient client = PayFactory.getClient(orderPay_V3Entity.getPayType());
                if (client != null) {
                    // These values reach the payment client only through the entity, so they must
                    // be set before pay is called.
                    orderPay_V3Entity.setGuidance(isGuidance);
                    orderPay_V3Entity.setInquryCard(isInquryCard);
                    orderPay_V3Entity.setDestUrl(destUrl);
                    orderPay_V3Entity.setFailUrl(failUrl);
                    // The context is cast to Activity here, so a handler built with any other
                    // Context type throws ClassCastException on a successful reply.
                    client.pay((Activity) mContext, orderId, orderPay_V3Entity.getOutTradeNo(), orderPay_V3Entity, isStoreInOrder);
                    // Receives the client only after pay has been called on it.
                    if (payClientCallBack != null) payClientCallBack.payClientCallback(client);
                } else {
                    ActivityUtil.showToast(mContext, "支付方式错误");
                }
            } else {
                // Any status other than "1" shows the server's own error message.
                ActivityUtil.showToast(mContext, orderPay_V3Entity.getErrorMessage());
            }
        } else {
            ActivityUtil.showToast(mContext, "请求失败");
        }

    }

    @Override
    public void doTask(Message msg) throws Exception {
        // The reply replaces any earlier one, so running the task twice leaves only the latest
        // result for updateUI.
        orderPay_V3Entity = orderPay_V3Model.RequestAddsignInfo(sessionId, orderId, payWay);
    }

    /**
     * Hands the chosen payment client back to the caller once payment has been started.
     */
    public interface PayClientCallBack {
        void payClientCallback(IPayClient client);
    }

    /**
     * WZFPay:微支付
     * AliPay:支付宝支付
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PayType {
    }

    /**
     * 微支付
     */
    public static final String WXPAY_TYPE = "wzfMobilePlugin";
    /**
     * 支付宝支付
     */
    public static final String ALIPAY_TYPE = "alipayMobilePlugin";
}

/*
 * Starts a WeChat payment. pay copies the prepaid order fields from OrderPay_V3Entity and rejects
 * the request if any of them is empty. weixinPay then sends a PayReq through IWXAPI, with the
 * order context packed into extData as JSON. payStatus handles an outcome reported later: on
 * success it closes PayActivity, pushes the order, sends a sale reminder and opens the result
 * screen using the orderId and flags saved by pay.
 */
package com.example.yiyaoguan111.pay;

import android.app.Activity;

import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.PayActivity;
import com.example.yiyaoguan111.common.PushOrderHandler;
import com.example.yiyaoguan111.entity.OrderPay_V3Entity;
import com.example.yiyaoguan111.retrofit.RequestNetWork;
import com.example.yiyaoguan111.util.ActivityUtil;
import com.example.yiyaoguan111.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayClient implements IPayClient {

    private Activity activity;
    private boolean inquryCard = false;
    private boolean isStoreInOrder;
    private boolean isSendGift = false;
    private String appid, partnerid, prepayid, noncestr, timestamp, packages, sign;
    private IWXAPI msgApi;
    private String mOrderId;
    private boolean isTcm = false;
    private boolean isSubmitTime = false;


    public void pay(Activity mActivity, String mOrderId, String sign, OrderPay_V3Entity data, boolean isStoreInOrder) {
        this.activity = mActivity;
        // Created without an app id; the order's appid is registered just before the request is
        // sent.
        msgApi = WXAPIFactory.createWXAPI(activity, null);
        appid = data.getAppid();
        inquryCard = data.isInquryCard();
        partnerid = data.getPartnerid();
        prepayid = data.getPrepayid();
        packages = data.getPackages();
        noncestr = data.getNoncestr();
        timestamp = data.getTimestamp();
        isSendGift = data.isSendGift();
        isTcm = data.isTcm();
        isSubmitTime = data.isSubmitTime();
        this.sign = data.getSign();
        this.mOrderId = mOrderId;
        this.isStoreInOrder = isStoreInOrder;
        // Any empty field shows a toast and sends no request.
        boolean isEmpty = appid.equals("") || partnerid.equals("") || prepayid.equals("") || packages.equals("") || noncestr.equals("")
                || timestamp.equals("") || this.sign.equals("");
        if (isEmpty) {
            ActivityUtil.showToast(activity, "微信参数错误");
        } else {
            weixinPay(mOrderId, isStoreInOrder, data.isGuidance(), data.getDestUrl(), data.getFailUrl());
        }
    }

    @Override
    public void payStatus(boolean isPayOK) {
        if (isPayOK) {
            // Unlike the Alipay client, this closes PayActivity first and then finishes the
            // current activity as well.
            BaseApplication.getInstance().finishActivity(PayActivity.class);
            PushOrderHandler pushOrderHandler = new PushOrderHandler(activity, mOrderId, new PushOrderHandler.PayResultCallBack() {
                @Override
                public void paySuccess() {

                }
            });
            pushOrderHandler.execute();
            RequestNetWork.INSTANCE.saleInfoRemind(mOrderId);
            WXPayEntryActivity.upActivity(activity, "1", mOrderId, isStoreInOrder, inquryCard);
            activity.finish();
        } else {
            ActivityUtil.showToast(activity, "支付失败");
        }
    }

    /**
     * Checks first that WeChat is installed; if it is not, only a toast is shown. The sign comes
     * from the entity, not from the pay argument of the same name.
     */
    private void weixinPay(String orderId, boolean isStoreInOrder, boolean guidance, String destUrl, String failUrl) {
        if (!msgApi.isWXAppInstalled()) {
            ActivityUtil.showToast(activity, "未安装微信");
        } else {
            PayReq req = new PayReq();
            req.appId = appid;
            req.partnerId = partnerid;
            req.prepayId = prepayid;
            req.packageValue = packages;
            req.nonceStr = noncestr;
            req.timeStamp = timestamp;
            req.sign = sign;
            // Order id, pay type "2" and every flow flag travel as a JSON string in extData
            // alongside the request.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("orderId", orderId);
                jsonObject.put("payType", PayFactory.WXPAY);
                jsonObject.put("isStoreInOrder", isStoreInOrder);
                jsonObject.put("guidance", guidance);
                jsonObject.put("isInquryCard", inquryCard);
                jsonObject.put("destUrl", destUrl);
                jsonObject.put("failUrl", failUrl);
                jsonObject.put("isSendGift", isSendGift);
                jsonObject.put("isTcm", isTcm);
                jsonObject.put("isSubmitTime",isSubmitTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            req.extData = jsonObject.toString();
            msgApi.registerApp(appid);
            msgApi.sendReq(req);
        }
    }
}

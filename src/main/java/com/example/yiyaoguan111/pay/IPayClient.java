/*
 * Contract for one payment method: start payment for an order, then accept the reported outcome.
 */
package com.example.yiyaoguan111.pay;

import android.app.Activity;

import com.example.yiyaoguan111.entity.OrderPay_V3Entity;

public interface IPayClient {

    void pay(Activity mActivity, String mOrderId, String sign, OrderPay_V3Entity data, boolean isStoreInOrder);

    void payStatus(boolean isPayOK);
}

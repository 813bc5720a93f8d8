/*
 * Payment client that only opens the web payment screen, and only when the order's HTML pay flag
 * is "1"; for any other flag it does nothing. payStatus is empty.
 */
package com.example.yiyaoguan111.pay;

import android.app.Activity;

import com.example.yiyaoguan111.YktPayActivity;
import com.example.yiyaoguan111.entity.OrderPay_V3Entity;

public class YKTPayClient implements IPayClient {


    @Override
    public void pay(Activity mActivity, String mOrderId, String sign, OrderPay_V3Entity data, boolean isStoreInOrder) {
        if ("1".equals(data.getHtmlPayFlag())) {
            //跳转H5
            YktPayActivity.upActivity(mActivity, mOrderId, isStoreInOrder);
        }
    }

    @Override
    public void payStatus(boolean isPayOK) {

    }
}

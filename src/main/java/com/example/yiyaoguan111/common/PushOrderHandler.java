/*
 * Pushes one order to the server through PushOrderModel and then tells an optional callback that
 * payment succeeded. The order number and callback are fixed at construction. doTask performs the
 * request and keeps the returned entity, while updateUI only invokes the callback. The no-network
 * branch does nothing.
 */
package com.example.yiyaoguan111.common;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.PushOrderModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 功能描述：推送订单
 */

public class PushOrderHandler extends HandlerHelp {

    private String orderNo;
    private CommonEntity commonEntity;
    private PushOrderModel pushOrderModel;
    private PushOrderHandler.PayResultCallBack payResultCallBack;

    public interface PayResultCallBack {
        void paySuccess();
    }

    //上下文对象，当前订单号
    public PushOrderHandler(Context context, String orderNo, PayResultCallBack payResultCallBack) {
        super(context);
        this.orderNo = orderNo;
        pushOrderModel = new PushOrderModel(context);
        this.payResultCallBack = payResultCallBack;
    }

    @Override
    public void updateUI() {
        // A null callback is allowed; updateUI then does nothing.
        if (payResultCallBack != null) {
            payResultCallBack.paySuccess();
        }
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {
    }

    @Override
    public void doTask(Message msg) throws Exception {
        commonEntity = pushOrderModel.RequestPushOrder(orderNo);
    }
}

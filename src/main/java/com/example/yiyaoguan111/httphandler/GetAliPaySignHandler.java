/*
 * Obtains a GetAliPayEntity from GetAliPaySignModel for a goods title, an order price and orderSn,
 * then hands it to the callback's getAliPaySign. The three values are kept as strings exactly as
 * given. This class does no formatting or checking of the price before passing it on.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.GetAliPayEntity;
import com.example.yiyaoguan111.model.GetAliPaySignModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 获取支付宝支付sign
 */
public class GetAliPaySignHandler extends HandlerHelp {

    private GetAliPaySignModel getAliPaySignModel;
    private DataCallBack dataCallBack;
    private GetAliPayEntity getAliPayEntity;
    private String goodsTitle;
    private String orderPrice;
    private String orderSn;

    public GetAliPaySignHandler(Context context, String goodsTitle, String orderPrice, String orderSn, DataCallBack dataCallBack) {
        super(context);
        getAliPaySignModel = new GetAliPaySignModel(context);
        this.dataCallBack = dataCallBack;
        this.goodsTitle = goodsTitle;
        this.orderPrice = orderPrice;
        this.orderSn = orderSn;
    }

    public interface DataCallBack {
        void getAliPaySign(GetAliPayEntity getAliPayEntity);
    }

    @Override
    public void updateUI() {
        // A null callback simply skips delivery, without error.
        if (dataCallBack != null) {
            dataCallBack.getAliPaySign(getAliPayEntity);
        }
    }

    @Override
    public void doTask(Message message) throws Exception {
        // If the model throws, getAliPayEntity is not assigned and the exception propagates out of
        // doTask, unhandled here.
        getAliPayEntity = getAliPaySignModel.getAliPayEntity(goodsTitle, orderPrice, orderSn);
    }

    @Override
    public void doTaskAsNoNetWork(Message message) throws Exception {

    }
}

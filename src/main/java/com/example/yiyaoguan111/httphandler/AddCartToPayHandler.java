/*
 * Sends an add-to-cart request meant to be followed straight away by checkout, through
 * AddCartToPayService_Model, and reports the CommonEntity reply to the nested DataCallBack. The
 * constructor stores the request fields and doTask sends them. updateUI first clears the cached
 * entry for the item when the status code is "1", then calls the callback. The flow matches
 * AddCartHandler except for the model and model method used.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.AddCartToPayService_Model;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.CacheUtils;

/**
 * Description: 加入购物车并结算的处理类
 */
public class AddCartToPayHandler extends HandlerHelp {
    private Context mContext;
    private AddCartToPayService_Model addCartToPayServiceModel;
    /**
     * Filled by doTask. It stays null until then, or when the model returns null.
     */
    private CommonEntity commonEntity;
    private DataCallBack dataCallBack;
    private String sessionid;
    private String productid;
    private String count;
    private String planNoCommon;
    private String isO2O;
    private String type;

    public AddCartToPayHandler(Context context, String sessionid, String productid,
                               String count, String type, String planNoCommon, String isO2O,
                               DataCallBack dataCallBack) {
        super(context);
        this.mContext = context;
        addCartToPayServiceModel = new AddCartToPayService_Model(context);
        this.dataCallBack = dataCallBack;
        this.sessionid = sessionid;
        this.productid = productid;
        this.count = count;
        this.type = type;
        this.isO2O = isO2O;
        this.planNoCommon = planNoCommon;
    }

    @Override
    public void updateUI() {
        if (commonEntity != null) {
            // The success test compares against the literal, so a null status code is treated as
            // failure rather than throwing.
            if ("1".equals(commonEntity.getStatusCode())) {
                // 加入购物成功，清空换购商品数据
                if (!TextUtils.isEmpty(productid)) {
                    CacheUtils.putString(mContext, productid, "");
                } else if (!TextUtils.isEmpty(planNoCommon)) {
                    CacheUtils.putString(mContext, planNoCommon, "");
                }
            }
        }
        // The callback runs on success and failure alike, and receives null if no reply was
        // stored.
        if (dataCallBack != null) {
            dataCallBack.addCart(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // The argument order is sessionid, productid, count, type, planNoCommon, isO2O. All are
        // Strings, so a reordering mistake is not caught at compile time.
        commonEntity = addCartToPayServiceModel.requestAddBloodPressureEntity(
                sessionid, productid, count, type, planNoCommon, isO2O);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void addCart(CommonEntity commonEntity);
    }
}

/*
 * Requests order setup data for a plan, store, pay type and measureId through ShopOrderInitModel
 * and returns the ShopOrderInitEntity. doTask keeps the reply in shopOrderInitEntity and updateUI
 * gives it to DataCallBack.getHealthData, so updateUI delivers null if it runs before doTask.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.ShopOrderInitEntity;
import com.example.yiyaoguan111.model.ShopOrderInitModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class ShopOrderInitHandler extends HandlerHelp {
    private DataCallBack dataCallBack;
    private ShopOrderInitModel shopOrderInitModel;
    private ShopOrderInitEntity shopOrderInitEntity;
    private String planNoCommon;
    private String storeId;
    private String payType;
    private String measureId;

    /**
     * The four strings are stored as given and later passed to the model in this same order:
     * planNoCommon, storeId, payType, measureId.
     */
    public ShopOrderInitHandler(Context context, String planNoCommon, String storeId, String payType, String measureId, DataCallBack dataCallBack) {
        super(context);
        shopOrderInitModel = new ShopOrderInitModel(context);
        this.dataCallBack = dataCallBack;
        this.planNoCommon = planNoCommon;
        this.payType = payType;
        this.storeId = storeId;
        this.measureId = measureId;
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getHealthData(shopOrderInitEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        shopOrderInitEntity = shopOrderInitModel.RequestHealthData(planNoCommon, storeId, payType, measureId);
    }

    public interface DataCallBack {
        void getHealthData(ShopOrderInitEntity shopOrderInit);
    }
}

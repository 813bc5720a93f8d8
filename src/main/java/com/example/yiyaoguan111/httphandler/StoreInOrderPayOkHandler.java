/*
 * Requests data for one order through StoreInOrderPayOkModel.RequestNearStoreBuy and returns the
 * StoreInOrderPayOkEntity. doTask sends orderId and isStoreInOrder and stores the reply. updateUI
 * passes that reply to DataCallBack.getNearStore, so it delivers null if doTask has not run.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.StoreInOrderPayOkEntity;
import com.example.yiyaoguan111.model.StoreInOrderPayOkModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class StoreInOrderPayOkHandler extends HandlerHelp {
    private DataCallBack dataCallBack;
    private StoreInOrderPayOkModel storeInOrderPayOkModel;
    private StoreInOrderPayOkEntity storeInOrderPayOkEntity;
    private String orderId;
    /**
     * Passed unchanged to the model on each doTask call.
     */
    private boolean isStoreInOrder;


    public StoreInOrderPayOkHandler(Context context, String orderId, boolean isStoreInOrder, DataCallBack dataCallBack) {
        super(context);
        this.orderId = orderId;
        storeInOrderPayOkModel = new StoreInOrderPayOkModel(context);
        this.dataCallBack = dataCallBack;
        this.isStoreInOrder = isStoreInOrder;
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    @Override
    public void updateUI() {
        // With no callback the reply is dropped without notice.
        if (dataCallBack != null) {
            dataCallBack.getNearStore(storeInOrderPayOkEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        storeInOrderPayOkEntity = storeInOrderPayOkModel.RequestNearStoreBuy(orderId, isStoreInOrder);
    }

    public interface DataCallBack {
        void getNearStore(StoreInOrderPayOkEntity storeInOrderPayOk);
    }

}

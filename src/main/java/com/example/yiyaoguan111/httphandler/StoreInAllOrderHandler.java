/*
 * Fetches one page of store-in orders through StoreInAllOrderModel and returns the
 * StoreInOrderEntity. doTask stores the reply and updateUI hands it to
 * DataCallBack.getStoreInOrder, giving null if doTask has not run.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.StoreInOrderEntity;
import com.example.yiyaoguan111.model.StoreInAllOrderModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class StoreInAllOrderHandler extends HandlerHelp {
    private DataCallBack dataCallBack;
    private StoreInAllOrderModel storeInAllOrderModel;
    private StoreInOrderEntity storeInOrderEntity;

    public StoreInAllOrderHandler(Context context, DataCallBack dataCallBack, String page, String pageSize, String type) {
        super(context);
        // page, pageSize and type go only to the model and are not kept here, and the request call
        // takes no arguments, so this handler cannot change them; another page needs a new
        // handler.
        storeInAllOrderModel = new StoreInAllOrderModel(context, page, pageSize, type);
        this.dataCallBack = dataCallBack;
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getStoreInOrder(storeInOrderEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        storeInOrderEntity = storeInAllOrderModel.RequestHealthData();
    }

    public interface DataCallBack {
        void getStoreInOrder(StoreInOrderEntity storeInOrder);
    }
}

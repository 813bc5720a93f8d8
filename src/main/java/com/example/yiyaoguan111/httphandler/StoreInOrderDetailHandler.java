/*
 * Fetches the detail of one store-in order through StoreInOrderDetailModel and returns the
 * StoreInOrderDetailEntity. doTask stores the reply and updateUI passes it to
 * DataCallBack.getHealthData, so the callback receives null if updateUI runs before doTask.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.StoreInOrderDetailEntity;
import com.example.yiyaoguan111.model.StoreInOrderDetailModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class StoreInOrderDetailHandler extends HandlerHelp {
    private DataCallBack dataCallBack;
    private StoreInOrderDetailModel storeInOrderDetailModel;
    private StoreInOrderDetailEntity storeInOrderDetailEntity;

    /**
     * 构造方法
     */
    public StoreInOrderDetailHandler(Context context, String orderId, DataCallBack dataCallBack) {
        super(context);
        // orderId is given only to the model, and the request call takes no arguments, so this
        // handler cannot switch orders afterwards.
        storeInOrderDetailModel = new StoreInOrderDetailModel(context, orderId);
        this.dataCallBack = dataCallBack;
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getHealthData(storeInOrderDetailEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        storeInOrderDetailEntity = storeInOrderDetailModel.RequestHealthData();
    }

    public interface DataCallBack {
        void getHealthData(StoreInOrderDetailEntity storeInOrderDetail);
    }

}

/*
 * Loads the detail of one order by orderId through RxOrderDetailModel and returns it to the
 * caller. doTask keeps the reply in getRxOrderDetailEntity and updateUI passes that field on. The
 * callback therefore sees null if updateUI runs before doTask or if the model returns null.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.GetRxOrderDetailEntity;
import com.example.yiyaoguan111.model.RxOrderDetailModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class RxOrderDetailHandler extends HandlerHelp {
    private DataCallBack dataCallBack;
    private RxOrderDetailModel rxOrderDetailModel;
    private GetRxOrderDetailEntity getRxOrderDetailEntity;
    private String orderId;

    public RxOrderDetailHandler(Context context, String orderId, DataCallBack dataCallBack) {
        super(context);
        rxOrderDetailModel = new RxOrderDetailModel(context);
        this.dataCallBack = dataCallBack;
        this.orderId = orderId;
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getRxOrderDetail(getRxOrderDetailEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // orderId is fixed at construction, so another order needs a new handler.
        getRxOrderDetailEntity = rxOrderDetailModel.getRxOrderDetail(orderId);
    }


    public interface DataCallBack {
        void getRxOrderDetail(GetRxOrderDetailEntity rxOrderDetail);
    }
}

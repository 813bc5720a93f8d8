/*
 * Requests the detail of one herbal-medicine order, keyed by session id and order id, from
 * GetHerbsOrderDetailModel and delivers the resulting entity to a DataCallBack. doTask writes
 * herbsOrderDetailEntity and updateUI reads it, so the result reaches the callback only when
 * doTask has run first; otherwise the callback gets null.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.HerbsOrderDetailEntity;
import com.example.yiyaoguan111.model.GetHerbsOrderDetailModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 中药订单 明细 的 handler 类
 */

public class GetHerbsOrderDetailHandler extends HandlerHelp {

    private GetHerbsOrderDetailModel getHerbsOrderDetailModel;
    private DataCallBack dataCallBack;
    private String sessionid;
    private String orderId;
    private HerbsOrderDetailEntity herbsOrderDetailEntity;

    public GetHerbsOrderDetailHandler(Context context, String sessionid, String orderId, DataCallBack dataCallBack) {
        super(context);
        this.getHerbsOrderDetailModel = new GetHerbsOrderDetailModel(context);
        this.dataCallBack = dataCallBack;
        this.sessionid = sessionid;
        this.orderId = orderId;
    }

    @Override
    public void updateUI() {
        // A null callback turns updateUI into a no-op.
        if (dataCallBack != null) {
            dataCallBack.getHerbsOrderDetail(herbsOrderDetailEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // Arguments go in the order sessionid, orderId, the same order the constructor takes them.
        herbsOrderDetailEntity = getHerbsOrderDetailModel.getHerbsOrderDetail(sessionid, orderId);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void getHerbsOrderDetail(HerbsOrderDetailEntity herbsOrderDetailEntity);
    }

}

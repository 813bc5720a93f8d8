/*
 * Looks up logistics information for a return order number and passes the resulting list entity to
 * a DataCallBack. doTask calls the model and stores the result, and updateUI forwards the stored
 * field, so it delivers null unless doTask ran before it.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.GetLogisticInfoListEntity;
import com.example.yiyaoguan111.model.GetLogisticInfoModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class GetLogisticInfoHandler extends HandlerHelp {
    private GetLogisticInfoModel getLogisticInfoModel;
    private DataCallBack dataCallBack;
    private GetLogisticInfoListEntity getLogisticInfoListEntity;
    private String returnOrderNo;

    public GetLogisticInfoHandler(Context context, String returnOrderNo, DataCallBack dataCallBack) {
        super(context);
        this.getLogisticInfoModel = new GetLogisticInfoModel(context);
        this.dataCallBack = dataCallBack;
        this.returnOrderNo = returnOrderNo;
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getLogisticInfo(getLogisticInfoListEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // The model method called here is getRegCouponList, and it receives returnOrderNo exactly
        // as it was given to the constructor.
        getLogisticInfoListEntity = getLogisticInfoModel.getRegCouponList(returnOrderNo);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    /**
     * Implementers can receive null when updateUI runs with no stored result.
     */
    public interface DataCallBack {
        void getLogisticInfo(GetLogisticInfoListEntity getLogisticInfoListEntity);
    }

}

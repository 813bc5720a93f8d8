/*
 * Queries the prescription-center status for one orderId through GetRemotePrescriptionStatusModel
 * and delivers the RemotePrescriptionStatusEntity via getRemoteStatus. doTask saves the result and
 * updateUI forwards it, and the field is null until a doTask call succeeds.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.RemotePrescriptionStatusEntity;
import com.example.yiyaoguan111.model.GetRemotePrescriptionStatusModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 处方中心 状态查询 的 handler 类
 */

public class GetRemotePrescriptionStatusHandler extends HandlerHelp {
    private GetRemotePrescriptionStatusModel getRemotePrescriptionStatusModel;
    private DataCallBack dataCallBack;
    /**
     * Typed RemotePrescriptionStatusEntity, despite the field name; it is the only state shared
     * between doTask and updateUI.
     */
    private RemotePrescriptionStatusEntity remotePrescriptionEntity;
    private String orderId;

    public GetRemotePrescriptionStatusHandler(Context context, String orderId, DataCallBack dataCallBack) {
        super(context);
        this.getRemotePrescriptionStatusModel = new GetRemotePrescriptionStatusModel(context);
        this.dataCallBack = dataCallBack;
        this.orderId = orderId;
    }

    @Override
    public void updateUI() {
        // If no callback is set, nothing is delivered.
        if (dataCallBack != null) {
            dataCallBack.getRemoteStatus(remotePrescriptionEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // An exception here propagates out of doTask and leaves the previous status in place.
        remotePrescriptionEntity = getRemotePrescriptionStatusModel.getRemoteStatus(orderId);

    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void getRemoteStatus(RemotePrescriptionStatusEntity remotePrescriptionEntity);
    }

}

/*
 * Retrieves the prescription-center list for a session and pid from GetRemotePrescriptionModel and
 * hands the RemotePrescriptionEntity to a DataCallBack. The constructor captures the two strings,
 * doTask stores the model's result in remotePrescriptionEntity, and updateUI forwards that field.
 * Running updateUI before doTask therefore yields null.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.RemotePrescriptionEntity;
import com.example.yiyaoguan111.model.GetRemotePrescriptionModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 处方中心 列表 的 handler 类
 */

public class GetRemotePrescriptionHandler extends HandlerHelp {
    private GetRemotePrescriptionModel getRemotePrescriptionModel;
    private DataCallBack dataCallBack;
    private RemotePrescriptionEntity remotePrescriptionEntity;
    private String sessionid;
    /**
     * Passed as the model call's second argument; nothing here checks it.
     */
    private String pid;

    public GetRemotePrescriptionHandler(Context context, String sessionid, String pid, DataCallBack dataCallBack) {
        super(context);
        this.getRemotePrescriptionModel = new GetRemotePrescriptionModel(context);
        this.dataCallBack = dataCallBack;
        this.sessionid = sessionid;
        this.pid = pid;
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getRemotePrescription(remotePrescriptionEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // If the model throws, the exception escapes doTask and the field keeps its earlier value.
        remotePrescriptionEntity = getRemotePrescriptionModel.getRemotePrescription(sessionid, pid);

    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void getRemotePrescription(RemotePrescriptionEntity remotePrescriptionEntity);
    }

}

/*
 * Sends a blood oxygen entry through AddXueYangModel and hands the CommonEntity reply to a
 * callback. The constructor stores sessionId, spo, pr, type, storeInput and recordId. doTask sends
 * them and keeps the reply, and updateUI forwards that stored reply. That means the callback sees
 * null unless doTask ran first.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.AddXueYangModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 添加血氧
 */
public class AddXueYangHandler extends HandlerHelp {

    private AddXueYangModel addXueyangModel;
    private String spo;
    private String sessionId;
    private String type;
    private String storeInput;
    private CommonEntity commonEntity;
    private String  pr;
    private DataCallBack<CommonEntity> callBack;
    private String recordId;

    /**
     * spo comes before pr, and the same order is kept in the model call.
     */
    public AddXueYangHandler(Context context, String sessionId, String spo,String pr, String type, String storeInput, String recordId,
                             DataCallBack<CommonEntity> callBack) {
        super(context);
        addXueyangModel = new AddXueYangModel(context);
        this.spo = spo;
        this.sessionId = sessionId;
        this.type = type;
        this.storeInput = storeInput;
        this.callBack = callBack;
        this.pr = pr;
        this.recordId = recordId;
    }


    @Override
    public void updateUI() {
        // A null callback means the reply is simply not passed on.
        if (callBack != null) {
            callBack.getData(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // Overwrites commonEntity on every run.
        commonEntity = addXueyangModel.addXueYangEntity(sessionId, spo, pr, type, storeInput, recordId);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }
}

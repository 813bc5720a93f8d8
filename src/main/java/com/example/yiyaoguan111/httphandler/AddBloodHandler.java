/*
 * Sends one blood pressure entry to the server through AddXueYaModel and gives the reply to a
 * callback. The constructor only stores the session, the device fields, sbp, dbp, pr, type,
 * storeInput and recordId. doTask passes these values to the model and keeps the returned
 * HealthResultEntity. updateUI then gives that field to the callback, so it carries a result only
 * after doTask has run.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.model.AddXueYaModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 添加血压Handler
 */
public class AddBloodHandler extends HandlerHelp {

    private AddXueYaModel addXueYaModel;

    private Context mContext;

    /**
     * Set only by doTask. It stays null until then, and the callback receives it as it is, null
     * included.
     */
    private HealthResultEntity healthResultEntity;

    private DataCallBack<HealthResultEntity> callBack;
    private String sessionId;
    private String sbp;
    private String dbp;
    private String pr;
    private String type;
    private String storeInput;
    private String equipmentType;
    private String instrumentSn;
    private String recordId;

    public AddBloodHandler(Context context, String sessionId, String equipmentType, String instrumentSn, String sbp, String dbp, String pr, String type, String storeInput, String
            recordId, DataCallBack<HealthResultEntity> callBack) {
        super(context);
        addXueYaModel = new AddXueYaModel(context);
        mContext = context;
        this.sbp = sbp;
        this.dbp = dbp;
        this.pr = pr;
        this.type = type;
        this.storeInput = storeInput;
        this.callBack = callBack;
        this.sessionId = sessionId;
        this.equipmentType = equipmentType;
        this.instrumentSn = instrumentSn;
        this.recordId = recordId;
    }


    @Override
    public void updateUI() {
        // A null callback is allowed, and the result is then dropped.
        if (callBack != null) {
            callBack.getData(healthResultEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // The model takes the fields in a different order from the constructor (equipmentType and
        // instrumentSn come before sbp). Since every argument is a String, swapping two of them
        // still compiles but sends the wrong values.
        healthResultEntity = addXueYaModel.getXueYaEntity(sessionId, equipmentType, instrumentSn, sbp, dbp, pr, type, storeInput, recordId);
    }

    /**
     * Left empty, so this path sets no result. A later updateUI would pass whatever
     * healthResultEntity already holds.
     */
    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }
}

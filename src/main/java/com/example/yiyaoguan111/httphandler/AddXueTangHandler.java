/*
 * Sends a blood glucose entry through AddXueTangModel and passes the HealthResultEntity reply to a
 * callback. The constructor stores the session, device fields, glu, type, storeInput, recordId and
 * scene. doTask calls the model with them and keeps the reply, and updateUI forwards that reply,
 * so the result exists only after doTask has run.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.model.AddXueTangModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 添加血糖
 */
public class AddXueTangHandler extends HandlerHelp {

    private AddXueTangModel addXueTangModel;
    private String glu;
    private String sessionId;
    private String type;
    private String storeInput;
    private HealthResultEntity healthResultEntity;
    private DataCallBack<HealthResultEntity> callBack;
    private String equipmentType;
    private String instrumentSn;
    private String recordId;
    /**
     * Passed as the last model argument, after recordId.
     */
    private String scene;

    /**
     * glu comes after the two device fields here and in the model call. scene comes after recordId
     * in both places.
     */
    public AddXueTangHandler(Context context, String sessionId, String equipmentType, String instrumentSn, String glu, String type, String storeInput, String recordId,String scene,
                             DataCallBack<HealthResultEntity> callBack) {
        super(context);
        addXueTangModel = new AddXueTangModel(context);
        this.glu = glu;
        this.sessionId = sessionId;
        this.type = type;
        this.storeInput = storeInput;
        this.callBack = callBack;
        this.equipmentType = equipmentType;
        this.instrumentSn = instrumentSn;
        this.recordId = recordId;
        this.scene = scene;
    }


    @Override
    public void updateUI() {
        // If the callback is null, the stored result is not delivered anywhere.
        if (callBack != null) {
            callBack.getData(healthResultEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // Every argument is a String, so the compiler cannot catch an argument order that drifts
        // from the model's signature.
        healthResultEntity = addXueTangModel.getXueTangEntity(sessionId, equipmentType, instrumentSn, glu, type, storeInput, recordId, scene);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }
}

/*
 * Sends an ECG entry through AddXinDianModel and hands the CommonEntity reply to a callback.
 * Besides the string fields, the handler holds an EcgData object from an external library and
 * passes that same reference to the model. The constructor only stores values. doTask does the
 * request and keeps the reply, and updateUI gives it to the callback.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.valberia.pm10.code.bean.EcgData;
import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.AddXinDianModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 添加心电
 */
public class AddXinDianHandler extends HandlerHelp {

    private AddXinDianModel addXinDianModel;
    private DataCallBack<CommonEntity> callBack;
    private String sessionId;
    private String type;
    private String storeInput;
    private String prValue;
    private String ecgResult;
    private CommonEntity commonEntity;
    /**
     * Held by reference from the constructor until doTask hands it to the model. Changes the
     * caller makes to it before then reach the request.
     */
    private EcgData ecgData;
    private String recordId;

    /**
     * The parameter order (sessionId, type, storeInput, prValue, ecgResult, ecgData, recordId)
     * matches the model call in doTask.
     */
    public AddXinDianHandler(Context context, String sessionId, String type, String storeInput,String prValue,  String ecgResult, EcgData ecgData, String recordId,
                             DataCallBack<CommonEntity> callBack) {
        super(context);
        addXinDianModel = new AddXinDianModel(context);
        this.sessionId = sessionId;
        this.type = type;
        this.storeInput = storeInput;
        this.callBack = callBack;
        this.ecgResult = ecgResult;
        this.ecgData = ecgData;
        this.prValue = prValue;
        this.recordId = recordId;
    }


    @Override
    public void updateUI() {
        // Delivers null when doTask has not stored a reply.
        if (callBack != null) {
            callBack.getData(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        commonEntity = addXinDianModel.addXinDianEntity(sessionId, type, storeInput,prValue,  ecgResult, ecgData, recordId);
    }

    /**
     * Left empty, so commonEntity is not touched on this path.
     */
    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }
}

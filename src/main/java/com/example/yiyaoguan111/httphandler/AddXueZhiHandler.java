/*
 * Sends a blood lipid entry through AddXueZhiModel and passes the CommonEntity reply to a
 * callback. The constructor fixes most request fields as final. commonEntity is not final because
 * doTask assigns it after construction. doTask sends lipoproteinCholInt, totalChol, triglyceride
 * and ldl with the session and record fields, and updateUI hands the reply to the callback.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.AddXueZhiModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 添加血脂
 */
public class AddXueZhiHandler extends HandlerHelp {

    private final AddXueZhiModel addXueZhiModel;
    private Context mContext;
    private final String lipoproteinCholInt;
    private final String totalChol;
    private final String triglyceride;
    private final String sessionId;
    private final String type;
    private final String recordId;
    private final String storeInput;
    /**
     * The only field written outside the constructor. It is null until doTask stores the model's
     * reply.
     */
    private CommonEntity commonEntity;
    private final DataCallBack<CommonEntity> callBack;
    private String ldl;

    /**
     * ldl sits between triglyceride and type. The model call keeps that same position, so the two
     * must change together.
     */
    public AddXueZhiHandler(Context context, String sessionId, String lipoproteinCholInt,
                            String totalChol, String triglyceride,String ldl, String type, String storeInput, String recordId,
                            DataCallBack<CommonEntity> callBack) {
        super(context);
        addXueZhiModel = new AddXueZhiModel(context);
        mContext = context;
        this.lipoproteinCholInt = lipoproteinCholInt;
        this.ldl = ldl;
        this.totalChol = totalChol;
        this.triglyceride = triglyceride;
        this.type = type;
        this.storeInput = storeInput;
        this.callBack = callBack;
        this.sessionId = sessionId;
        this.recordId = recordId;
    }


    @Override
    public void updateUI() {
        // Passes null if doTask has not run or the model returned null.
        if (callBack != null) {
            callBack.getData(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // The argument order is sessionId, lipoproteinCholInt, totalChol, triglyceride, ldl, type,
        // storeInput, recordId. All are Strings, so a mismatch compiles silently.
        commonEntity = addXueZhiModel.addXueZhiEntity(sessionId, lipoproteinCholInt,totalChol, triglyceride,ldl, type, storeInput, recordId);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }
}

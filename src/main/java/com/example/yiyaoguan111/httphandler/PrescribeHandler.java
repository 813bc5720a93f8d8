/*
 * Sends a caller-built JSONObject through PrescribleModel.getPrescrible and passes the returned
 * CommonEntity to the caller. doTask stores the reply in commonEntity and updateUI reads it, so
 * updateUI must follow doTask or the callback receives null.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.PrescribleModel;
import com.example.yiyaoguan111.net.HandlerHelp;

import org.json.JSONObject;

public class PrescribeHandler extends HandlerHelp {
    private DataCallBack dataCallBack;
    private PrescribleModel prescribleModel;
    private CommonEntity commonEntity;
    /**
     * Kept by reference and handed to the model unchanged, so edits the caller makes to it before
     * doTask runs are included.
     */
    private JSONObject jsonObject;

    public PrescribeHandler(Context context, JSONObject jsonObject, DataCallBack dataCallBack) {
        super(context);
        prescribleModel = new PrescribleModel(context);
        this.dataCallBack = dataCallBack;
        this.jsonObject = jsonObject;
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getPrecrible(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        commonEntity = prescribleModel.getPrescrible(jsonObject);
    }

    public interface DataCallBack {
        void getPrecrible(CommonEntity prescrible);
    }
}

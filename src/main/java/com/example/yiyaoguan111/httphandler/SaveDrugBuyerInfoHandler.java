/*
 * Saves drug buyer info from a caller-built JSONObject through SaveDrugBuyerInfoModel and returns
 * the CommonEntity reply. doTask stores the reply in commonEntity and updateUI passes it to
 * DataCallBack.saveDrugUserInfo, so the callback gets null if updateUI runs before doTask.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.SaveDrugBuyerInfoModel;
import com.example.yiyaoguan111.net.HandlerHelp;

import org.json.JSONObject;

public class SaveDrugBuyerInfoHandler extends HandlerHelp {
    private DataCallBack dataCallBack;
    private JSONObject paramJson;
    private SaveDrugBuyerInfoModel saveDrugBuyerInfoModel;
    private CommonEntity commonEntity;

    public SaveDrugBuyerInfoHandler(Context context, JSONObject paramJson, DataCallBack dataCallBack) {
        super(context);
        saveDrugBuyerInfoModel = new SaveDrugBuyerInfoModel(context);
        this.dataCallBack = dataCallBack;
        // The JSON object is kept by reference, so edits made to it before doTask runs are part of
        // what the model receives.
        this.paramJson = paramJson;
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.saveDrugUserInfo(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        commonEntity = saveDrugBuyerInfoModel.saveDrugUserInfo(paramJson);
    }

    public interface DataCallBack {
        void saveDrugUserInfo(CommonEntity drugUserInfo);
    }
}

/*
 * Saves herbal inquiry info from a caller-built JSONObject through SaveHerbsInquryInfoModel and
 * returns the CommonEntity reply. doTask stores it in commonEntity and updateUI passes it to
 * DataCallBack.saveInquryInfo, so updateUI gives null if it runs before doTask.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.SaveHerbsInquryInfoModel;
import com.example.yiyaoguan111.net.HandlerHelp;

import org.json.JSONObject;

public class SaveHerbsInquiryInfoHandler extends HandlerHelp {
    private DataCallBack dataCallBack;
    private SaveHerbsInquryInfoModel saveHerbsInquryInfoModel;
    private JSONObject jsonObject;
    private CommonEntity commonEntity;

    public SaveHerbsInquiryInfoHandler(Context context, JSONObject jsonObject, DataCallBack dataCallBack) {
        super(context);
        saveHerbsInquryInfoModel = new SaveHerbsInquryInfoModel(context);
        this.dataCallBack = dataCallBack;
        this.jsonObject = jsonObject;
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    @Override
    public void updateUI() {
        // With no callback the reply is dropped without notice.
        if (dataCallBack != null) {
            dataCallBack.saveInquryInfo(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        commonEntity = saveHerbsInquryInfoModel.saveHerbsInquryInfo(jsonObject);
    }

    public interface DataCallBack {
        void saveInquryInfo(CommonEntity inquryInfo);
    }
}

/*
 * Fetches personal info for one measureId through PersonInfoModel and passes the result to the
 * caller. doTask stores the model's reply in personInfoEntity and updateUI hands that field to
 * DataCallBack, so updateUI gives null if it runs before doTask.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.PersonInfoEntity;
import com.example.yiyaoguan111.model.PersonInfoModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class PersonInfoHandler extends HandlerHelp {
    private DataCallBack dataCallBack;
    private PersonInfoModel personInfoModel;
    private PersonInfoEntity personInfoEntity;
    private String measureId;

    public PersonInfoHandler(Context context, String measureId, DataCallBack dataCallBack) {
        super(context);
        personInfoModel = new PersonInfoModel(context);
        this.dataCallBack = dataCallBack;
        this.measureId = measureId;
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    @Override
    public void updateUI() {
        // With no callback the fetched result is dropped without notice.
        if (dataCallBack != null) {
            dataCallBack.getPersonData(personInfoEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // measureId is fixed at construction, so another id needs a new handler.
        personInfoEntity = personInfoModel.RequestPersonInfo(measureId);
    }

    public interface DataCallBack {
        void getPersonData(PersonInfoEntity personInfo);
    }
}

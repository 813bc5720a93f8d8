/*
 * Loads one health record detail for a measureId through GetHealthRecordModel and passes it to a
 * DataCallBack. The entity field is the only link between the two steps: doTask fills it and
 * updateUI delivers it, so calling updateUI first gives the callback null.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.GetHealthRecordEntity;
import com.example.yiyaoguan111.model.GetHealthRecordModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 记录详情 的 handler 类
 */

public class GetHealthRecordHandler extends HandlerHelp {

    private GetHealthRecordModel getHealthRecordModel;
    private DataCallBack dataCallBack;
    private GetHealthRecordEntity getHealthRecordEntity;
    /**
     * Passed to the model unchanged; nothing here checks it for null or empty.
     */
    private String measureId;

    public GetHealthRecordHandler(Context context, String measureId, DataCallBack dataCallBack) {
        super(context);
        this.getHealthRecordModel = new GetHealthRecordModel(context);
        this.dataCallBack = dataCallBack;
        this.measureId = measureId;
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getHealthRecord(getHealthRecordEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // Any exception from the model propagates, since doTask declares throws Exception, and
        // getHealthRecordEntity keeps its earlier value.
        getHealthRecordEntity = getHealthRecordModel.getHealthRecord(measureId);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void getHealthRecord(GetHealthRecordEntity getHealthRecordEntity);
    }

}

/*
 * Saves a HealthRecord for a measureId through SaveHealthRecordModel and returns the CommonEntity
 * reply. doTask keeps the reply in commonEntity and updateUI hands it to
 * DataCallBack.saveHealthRecord, so updateUI must follow doTask or it delivers null.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.HealthRecord;
import com.example.yiyaoguan111.model.SaveHealthRecordModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class SaveHealthRecordHandler extends HandlerHelp {
    private DataCallBack dataCallBack;
    private SaveHealthRecordModel saveHealthRecordModel;
    private CommonEntity commonEntity;
    private HealthRecord healthRecord;
    private String measureId;

    public SaveHealthRecordHandler(Context context, String measureId, HealthRecord healthRecord, DataCallBack dataCallBack) {
        super(context);
        saveHealthRecordModel = new SaveHealthRecordModel(context);
        this.dataCallBack = dataCallBack;
        this.healthRecord = healthRecord;
        this.measureId = measureId;
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.saveHealthRecord(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // The model takes the record first and measureId second, the reverse of the constructor's
        // parameter order.
        commonEntity = saveHealthRecordModel.saveHealthRecord(healthRecord, measureId);
    }

    public interface DataCallBack {
        void saveHealthRecord(CommonEntity healthRecord);
    }
}

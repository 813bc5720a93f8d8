/*
 * Sends a temperature entry through AddtemperatureModel and returns the HealthResultEntity reply
 * via the nested DataCallBack. The constructor stores the session id, type, tep and recordId.
 * doTask sends them and stores the reply, and updateUI hands that stored reply to the callback.
 * The reply is null if updateUI runs before doTask.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.HealthResultEntity;
import com.example.yiyaoguan111.model.AddtemperatureModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class AddTemeratureHandler extends HandlerHelp{
    private AddtemperatureModel addtemperatureModel;
    private HealthResultEntity healthResultEntity;
    private DataCallBack dataCallBack;
    private String sessionId;
    private String type;
    private String tep;
    private String recordId;

    /**
     * Note the parameter order: sid, type, tep, recordId. The model call uses the same order.
     */
    public AddTemeratureHandler(Context mContext,String sid,String type,String tep,String recordId,DataCallBack dataCallBack){
        super(mContext);
        this.addtemperatureModel = new AddtemperatureModel(mContext);
        this.dataCallBack =dataCallBack;
        this.sessionId =sid;
        this.tep = tep;
        this.type = type;
        this.recordId = recordId;
    }

    @Override
    public void updateUI() {
        // A null callback is skipped, and the result is then discarded.
        if (dataCallBack != null) {
            dataCallBack.addTemperature(healthResultEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        healthResultEntity = addtemperatureModel.addTemperature(sessionId,type,tep,recordId);
    }

    /**
     * Left empty, so this path records no reply.
     */
    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void addTemperature(HealthResultEntity healthResultEntity);
    }
}

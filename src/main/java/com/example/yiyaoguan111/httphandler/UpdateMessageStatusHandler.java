/*
 * Updates the status of one message identified by id. doTask calls
 * UpdateMessageStatusServiceModel.updateMessageStatus with the id given to the constructor and
 * keeps the CommonEntity reply. updateUI then passes that reply to
 * DataCallBack.updateMessageStatus. commonEntity stays null until doTask completes, so updateUI
 * has to follow it.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.UpdateMessageStatusServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class UpdateMessageStatusHandler extends HandlerHelp {
    private UpdateMessageStatusServiceModel updateMessageStatusServiceModel;
    private CommonEntity commonEntity;
    private DataCallBack dataCallBack;
    private String id;
    public UpdateMessageStatusHandler(Context context,String id,DataCallBack dataCallBac){
        super(context);
        updateMessageStatusServiceModel=new UpdateMessageStatusServiceModel(context);
        this.dataCallBack=dataCallBac;
        this.id=id;
    }
    @Override
    public void updateUI() {
        // With no callback, the reply is kept only in the field.
        if(dataCallBack!=null){
            dataCallBack.updateMessageStatus(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        commonEntity=updateMessageStatusServiceModel.updateMessageStatus(id);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }
    public interface DataCallBack{
        void updateMessageStatus(CommonEntity commonEntity);
    }
}

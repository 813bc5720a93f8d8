/*
 * Updates a user reminder. The constructor stores timeNum, id, status and type. doTask sends them
 * in that order to UpdateUserRemindModel.updateUserRemindList and keeps the CommonEntity reply.
 * updateUI hands the reply to DataCallBack.updateUserRemind. Each instance carries one fixed set
 * of arguments, set only in the constructor, so a different update needs a new instance.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.UpdateUserRemindModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class UpdateUserRemindHandler extends HandlerHelp {
    private UpdateUserRemindModel updateUserRemindModel;
    private CommonEntity commonEntity;
    private DataCallBack dataCallBack;
    private String timeNum;
    private String id;
    private String status;
    private String type;

    public UpdateUserRemindHandler(Context context, String timeNum,String id,String status,String type, DataCallBack dataCallBac){
        super(context);
        updateUserRemindModel=new UpdateUserRemindModel(context);
        this.dataCallBack=dataCallBac;
        this.timeNum=timeNum;
        this.id=id;
        this.status=status;
        this.type=type;
    }
    @Override
    public void updateUI() {
        if(dataCallBack!=null){
            dataCallBack.updateUserRemind(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // The argument order mirrors the constructor's, so callers and this call must keep the
        // same sequence of four strings.
        commonEntity=updateUserRemindModel.updateUserRemindList(timeNum,id,status,type);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }
    public interface DataCallBack{
        void updateUserRemind(CommonEntity commonEntity);
    }
}

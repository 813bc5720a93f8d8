/*
 * Adds a medication reminder through AddUserRemindModel and delivers the CommonEntity reply
 * through the nested DataCallBack. The constructor keeps timeNum and type, doTask sends them and
 * stores the reply, and updateUI passes that stored value to the callback.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.AddUserRemindModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 描述: 添加用药提醒handler
 */
public class AddUserRemindHandler extends HandlerHelp {
    private AddUserRemindModel addUserRemindModel;
    private CommonEntity commonEntity;
    private DataCallBack dataCallBack;
    private String timeNum;
    private String type;

    /**
     * No session id is taken, and only timeNum and type reach the model.
     */
    public AddUserRemindHandler(Context mContext,String timeNum,String type, DataCallBack dataCallBack){
        super(mContext);
        this.addUserRemindModel = new AddUserRemindModel(mContext);
        this.dataCallBack =dataCallBack;
        this.timeNum = timeNum;
        this.type = type;
    }

    @Override
    public void updateUI() {
        // The callback gets null if doTask has not set a reply.
        if (dataCallBack != null) {
            dataCallBack.addUserRemind(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // The stored reply is replaced on each run, so updateUI sees the latest one.
        commonEntity = addUserRemindModel.addUserRemindList(timeNum,type);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void addUserRemind(CommonEntity commonEntity);
    }
}

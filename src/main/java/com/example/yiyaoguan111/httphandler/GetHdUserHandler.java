/*
 * Fetches an HdUserEntity for a given name through GetHdUserModel and passes it to a DataCallBack.
 * doTask stores the model's result in a field, and updateUI later reads that same field, so doTask
 * must run before updateUI for the callback to get a loaded entity.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.HdUserEntity;
import com.example.yiyaoguan111.model.GetHdUserModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 获取 HdUser 数据 的 handler 类
 */

public class GetHdUserHandler extends HandlerHelp {
    private GetHdUserModel getHdUserModel;
    private DataCallBack dataCallBack;
    /**
     * Null until doTask assigns it; if the model call throws, the assignment is skipped and the
     * previous value stays.
     */
    private HdUserEntity hdUserEntity;
    private String name;

    public GetHdUserHandler(Context context, String name, DataCallBack dataCallBack) {
        super(context);
        this.getHdUserModel = new GetHdUserModel(context);
        this.dataCallBack = dataCallBack;
        this.name = name;
    }

    @Override
    public void updateUI() {
        // A null callback makes updateUI do nothing, and the result simply stays in the field.
        if (dataCallBack != null) {
            dataCallBack.getCoupnList(hdUserEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        hdUserEntity = getHdUserModel.getHduser(name);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void getCoupnList(HdUserEntity hdUserEntity);
    }

}

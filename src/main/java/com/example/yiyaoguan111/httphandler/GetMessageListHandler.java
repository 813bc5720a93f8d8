/*
 * Loads one page of messages through GetMessageListServiceModel and passes the MessageEntity to a
 * DataCallBack. Only pageNo and pageSize are sent. doTask stores the returned entity and updateUI
 * forwards it, so calling updateUI before doTask hands the callback null.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.MessageEntity;
import com.example.yiyaoguan111.model.GetMessageListServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class GetMessageListHandler extends HandlerHelp {
    private GetMessageListServiceModel getMessageListServiceModel;
    private DataCallBack dataCallBack;
    private MessageEntity messageEntity;
    private String pageNo;
    private String pageSize;

    public GetMessageListHandler(Context context, String pageNo, String pageSize, DataCallBack dataCallBack) {
        super(context);
        this.getMessageListServiceModel = new GetMessageListServiceModel(context);
        this.dataCallBack = dataCallBack;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public void updateUI() {
        // With a null callback the loaded entity simply stays in messageEntity.
        if (dataCallBack != null) {
            dataCallBack.getMessageList(messageEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // For example, pageNo "1" and pageSize "10" reach getMessageList as those same strings,
        // with no parsing or range check here.
        messageEntity = getMessageListServiceModel.getMessageList(pageNo, pageSize);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void getMessageList(MessageEntity messageEntity);
    }

}

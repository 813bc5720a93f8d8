/*
 * Fetches a smart-screen link for a uniqueKey through GetSmartScreenUrlModel and passes the
 * GetSmartScreenUrlEntity to a DataCallBack. doTask fills the entity field and updateUI delivers
 * it, so the callback receives null if updateUI runs without a successful doTask first.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.GetSmartScreenUrlEntity;
import com.example.yiyaoguan111.model.GetSmartScreenUrlModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 获取 智能屏 链接 的 handler 类
 */

public class GetSmartScreenUrlHandler extends HandlerHelp {
    private GetSmartScreenUrlModel getSmartScreenUrlModel;
    private DataCallBack dataCallBack;
    private GetSmartScreenUrlEntity getSmartScreenUrlEntity;
    /**
     * Sent to the model as given, with no null or empty check.
     */
    private String uniqueKey;

    public GetSmartScreenUrlHandler(Context context, String uniqueKey, DataCallBack dataCallBack) {
        super(context);
        this.getSmartScreenUrlModel = new GetSmartScreenUrlModel(context);
        this.dataCallBack = dataCallBack;
        this.uniqueKey = uniqueKey;
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getSmartScreenUrl(getSmartScreenUrlEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // A failure in the model call propagates the exception and leaves getSmartScreenUrlEntity
        // as it was.
        getSmartScreenUrlEntity = getSmartScreenUrlModel.getSmartScreenUrl(uniqueKey);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void getSmartScreenUrl(GetSmartScreenUrlEntity getSmartScreenUrlEntity);
    }

}

/*
 * Obtains an AppServiceStatusEntity from GetAppServiceStatusModel, which takes no arguments, and
 * passes it to the callback's getAppServiceStatus. The handler keeps no input state beyond the
 * model and the callback. One instance can therefore run doTask repeatedly, and each run replaces
 * the stored entity.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.AppServiceStatusEntity;
import com.example.yiyaoguan111.model.GetAppServiceStatusModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 获取app服务信息
 */
public class GetAppServiceStatusHandler extends HandlerHelp {

    private GetAppServiceStatusModel getAppServiceStatusModel;
    private DataCallBack dataCallBack;
    private AppServiceStatusEntity appServiceStatusEntity;

    public GetAppServiceStatusHandler(Context context, DataCallBack dataCallBack) {
        super(context);
        getAppServiceStatusModel = new GetAppServiceStatusModel(context);
        this.dataCallBack = dataCallBack;
    }

    public interface DataCallBack {
        void getAppServiceStatus(AppServiceStatusEntity appServiceStatusEntity);
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getAppServiceStatus(appServiceStatusEntity);
        }
    }

    @Override
    public void doTask(Message message) throws Exception {
        // If the model throws, the previous entity stays in place, so a later updateUI may deliver
        // stale data or null.
        appServiceStatusEntity = getAppServiceStatusModel.getAppServiceStatus();
    }

    @Override
    public void doTaskAsNoNetWork(Message message) throws Exception {

    }
}

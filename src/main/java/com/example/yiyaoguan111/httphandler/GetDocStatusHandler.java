/*
 * Obtains a CommonEntity from GetDocStatusModel.getDocStatus for one user id, and hands it to the
 * callback's getDocStatus. doTask stores the entity and updateUI delivers it. If doTask throws,
 * the field keeps its previous value, which is null on a new instance.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.GetDocStatusModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 获取医生状态
 */
public class GetDocStatusHandler extends HandlerHelp {

    private GetDocStatusModel getDocStatusModel;
    private DataCallBack dataCallBack;
    private CommonEntity commonEntity;
    private String userId;

    public GetDocStatusHandler(Context context, String userId, DataCallBack dataCallBack) {
        super(context);
        getDocStatusModel = new GetDocStatusModel(context);
        this.dataCallBack = dataCallBack;
        this.userId = userId;
    }

    public interface DataCallBack {
        void getDocStatus(CommonEntity commonEntity);
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null)
            dataCallBack.getDocStatus(commonEntity);
    }

    @Override
    public void doTask(Message message) throws Exception {
        // userId is forwarded unchecked, so an empty or null id reaches the model unchanged.
        commonEntity = getDocStatusModel.getDocStatus(userId);
    }

    @Override
    public void doTaskAsNoNetWork(Message message) throws Exception {

    }
}

/*
 * Obtains a DocListEntity from GetDocListModel.getDocList for doctorType and inquryType, and hands
 * it to the callback's getDocStatus. Both filters are strings fixed at construction. doTask writes
 * the entity and updateUI reads it, so a callback run before doTask receives null.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.DocListEntity;
import com.example.yiyaoguan111.model.GetDocListModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 获取医生列表
 */
public class GetDocListHandler extends HandlerHelp {

    private GetDocListModel getDocListModel;
    private DataCallBack dataCallBack;
    private DocListEntity docListEntity;
    private String doctorType;
    private String inquryType;

    public GetDocListHandler(Context context, String doctorType, String inquryType, DataCallBack dataCallBack) {
        super(context);
        getDocListModel = new GetDocListModel(context);
        this.dataCallBack = dataCallBack;
        this.doctorType = doctorType;
        this.inquryType = inquryType;
    }

    public interface DataCallBack {
        /**
         * This method has the same name, getDocStatus, as the one in GetDocStatusHandler's
         * callback, but it takes a DocListEntity. The two interfaces are therefore not
         * interchangeable.
         */
        void getDocStatus(DocListEntity docListEntity);
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null)
            dataCallBack.getDocStatus(docListEntity);
    }

    @Override
    public void doTask(Message message) throws Exception {
        docListEntity = getDocListModel.getDocList(doctorType, inquryType);
    }

    @Override
    public void doTaskAsNoNetWork(Message message) throws Exception {

    }
}

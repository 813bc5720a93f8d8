/*
 * Fetches one page of the online consultation list for a session through GetInquryListModel and
 * reports it through the callback method getDocStatus. Paging values are kept as strings and
 * forwarded untouched. doTask stores the page in inquryListEntity, which updateUI then hands on,
 * so the two must run in that order.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.InquryListEntity;
import com.example.yiyaoguan111.model.GetInquryListModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 在线问诊 列表 的 handler 类
 */

public class GetInquryListHandler extends HandlerHelp {
    private GetInquryListModel getInquryListModel;
    private DataCallBack dataCallBack;
    private InquryListEntity inquryListEntity;
    private String sessionId;
    private String pageNo;
    private String pageSize;

    /**
     * The parameter is spelled sessionid but is stored in the field sessionId.
     */
    public GetInquryListHandler(Context context, String sessionid, String pageNo, String pageSize, DataCallBack dataCallBack) {
        super(context);
        this.getInquryListModel = new GetInquryListModel(context);
        this.dataCallBack = dataCallBack;
        this.sessionId = sessionid;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getDocStatus(inquryListEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // If the model throws, the exception leaves doTask and inquryListEntity keeps its earlier
        // value, which is null on the first run.
        inquryListEntity = getInquryListModel.getInquryList(sessionId, pageNo, pageSize);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void getDocStatus(InquryListEntity inquryListEntity);
    }

}

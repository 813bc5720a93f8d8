/*
 * Queries a paged O2O store list for a session, filtered by keyword, rxType, remoteId and
 * operateStatus, via GetO2oStoreListModel, and returns the O2oStoreListEntity through a
 * DataCallBack. The constructor stores all seven query values as strings, and doTask passes them
 * along untouched. The result field is shared with updateUI, which delivers it, so doTask has to
 * come first.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.O2oStoreListEntity;
import com.example.yiyaoguan111.model.GetO2oStoreListModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class GetO2oStoreListHandler extends HandlerHelp {
    private GetO2oStoreListModel getO2oStoreListModel;
    private DataCallBack dataCallBack;
    private O2oStoreListEntity o2oStoreListEntity;
    private String sessionId;
    private String keyword;
    private String pageNo;
    private String pageSize;
    private String rxType;
    private String operateStatus;
    private String remoteId;

    /**
     * The constructor takes remoteId before operateStatus, while the assignments below list them
     * the other way round; this has no effect because each value goes to its own field.
     */
    public GetO2oStoreListHandler(Context context, String sessionid, String keyword, String pageNo, String pageSize, String rxType,String remoteId,String operateStatus, DataCallBack dataCallBack) {
        super(context);
        this.getO2oStoreListModel = new GetO2oStoreListModel(context);
        this.dataCallBack = dataCallBack;
        this.sessionId = sessionid;
        this.keyword = keyword;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.rxType = rxType;
        this.operateStatus = operateStatus;
        this.remoteId = remoteId;
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getO2oStoreList(o2oStoreListEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // The call passes remoteId ahead of operateStatus, matching the constructor's parameter
        // order.
        o2oStoreListEntity = getO2oStoreListModel.getO2oStoreList(sessionId, keyword, pageNo, pageSize, rxType, remoteId,operateStatus);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void getO2oStoreList(O2oStoreListEntity o2oStoreListEntity);
    }

}

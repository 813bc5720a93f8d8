/*
 * Fetches a page of plan search results for a keyword, narrowed by ptype and isO2O, from
 * GetPlanSearchResultListModel and passes the PlanSearchResultEntity to a DataCallBack. The
 * constructor captures the five query strings and doTask forwards them. updateUI delivers the
 * stored result, so doTask must run before it.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.PlanSearchResultEntity;
import com.example.yiyaoguan111.model.GetPlanSearchResultListModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class GetPlanSearchResultListHandler extends HandlerHelp {
    private GetPlanSearchResultListModel getPlanSearchResultListModel;
    private DataCallBack dataCallBack;
    private PlanSearchResultEntity planSearchResultEntity;
    private String keyword;
    private String pageNo;
    private String pageSize;
    private String ptype;
    /**
     * Kept as a string and forwarded as is; this class gives it no meaning of its own.
     */
    private String isO2O;

    public GetPlanSearchResultListHandler(Context context, String keyword, String pageNo, String pageSize, String ptype, String isO2O,DataCallBack dataCallBack) {
        super(context);
        this.getPlanSearchResultListModel = new GetPlanSearchResultListModel(context);
        this.dataCallBack = dataCallBack;
        this.keyword = keyword;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.ptype = ptype;
        this.isO2O = isO2O;
    }

    @Override
    public void updateUI() {
        // With a null callback nothing is delivered, and the result stays in the field.
        if (dataCallBack != null) {
            dataCallBack.getPlanSearchResult(planSearchResultEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // Argument order is keyword, pageNo, pageSize, ptype, isO2O, the same as the
        // constructor's.
        planSearchResultEntity = getPlanSearchResultListModel.getPlanSearchResult(keyword, pageNo, pageSize, ptype,isO2O);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void getPlanSearchResult(PlanSearchResultEntity planSearchResultEntity);
    }

}

/*
 * Searches health plans by keyword and page through GetPlanListModel and delivers a
 * FullSearchEntity to the callback method getHealthData. doTask writes searchOnLinePlan and
 * updateUI reads it, so the callback sees null unless doTask has completed first.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.FullSearchEntity;
import com.example.yiyaoguan111.model.GetPlanListModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 方案 列表 的  handler 类
 */

public class GetPlanListHandler extends HandlerHelp {

    private GetPlanListModel getPlanListModel;
    private DataCallBack dataCallBack;
    /**
     * Holds the model's result; it is typed FullSearchEntity and is filled by
     * getHealthPLanDetailEntity.
     */
    private FullSearchEntity searchOnLinePlan;
    private String keyword;
    private String pageNo;
    private String pageSize;

    public GetPlanListHandler(Context context, String keyword, String pageNo, String pageSize, DataCallBack dataCallBack) {
        super(context);
        this.getPlanListModel = new GetPlanListModel(context);
        this.dataCallBack = dataCallBack;
        this.keyword = keyword;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getHealthData(searchOnLinePlan);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // keyword, pageNo and pageSize go through as strings without checks, and a thrown
        // exception leaves searchOnLinePlan unchanged.
        searchOnLinePlan = getPlanListModel.getHealthPLanDetailEntity(keyword, pageNo, pageSize);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void getHealthData(FullSearchEntity searchOnLinePlan);
    }

}

/*
 * Obtains a FullSearchEntity from FullSearchModel.RequestFullSearch for a keyword, page number,
 * request count, pType and requestUrl, and passes it to the callback's getSearchResultList. All
 * five are strings stored at construction with no setters, so fetching another page needs a new
 * handler instance.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.FullSearchEntity;
import com.example.yiyaoguan111.model.FullSearchModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 用于网页全局搜索
 */
public class FullSearchHandler extends HandlerHelp {

    private FullSearchModel fullSearchModel;
    private DataCallBack dataCallBack;
    private FullSearchEntity fullSearchEntity;
    private String keyword;
    private String pageNo;
    private String request_count;
    private String pType;
    private String requestUrl;

    public FullSearchHandler(Context context, String keyword, String pageNo, String request_count, String pType,String requestUrl, DataCallBack dataCallBack) {
        super(context);
        fullSearchModel = new FullSearchModel(context);
        this.dataCallBack = dataCallBack;
        this.keyword = keyword;
        this.pageNo = pageNo;
        this.request_count = request_count;
        this.pType = pType;
        this.requestUrl = requestUrl;
    }

    public interface DataCallBack {
        void getSearchResultList(FullSearchEntity fullSearchEntity);
    }

    @Override
    public void updateUI() {
        // If doTask has not stored a result, null reaches the callback unchanged.
        if (dataCallBack != null)
            dataCallBack.getSearchResultList(fullSearchEntity);
    }

    @Override
    public void doTask(Message message) throws Exception {
        // The arguments go to the model in the same order the constructor took them. requestUrl is
        // forwarded as given rather than built here.
        fullSearchEntity = fullSearchModel.RequestFullSearch(keyword, pageNo, request_count, pType,requestUrl);
    }

    @Override
    public void doTaskAsNoNetWork(Message message) throws Exception {

    }
}

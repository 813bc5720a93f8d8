/*
 * Obtains a BuyRecodeEntity from GetBuyRecodeModel.RequestGetBuyRecode for a page number and a
 * page size, and hands it to the callback's getBuyRecorde. Both paging values are strings fixed at
 * construction and passed on without parsing, so their range is not checked here.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.BuyRecodeEntity;
import com.example.yiyaoguan111.model.GetBuyRecodeModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 获取历史购买记录
 */
public class GetBuyRecordeHandler extends HandlerHelp {

    private GetBuyRecodeModel getBuyRecodeModel;
    private DataCallBack dataCallBack;
    private BuyRecodeEntity buyRecodeEntity;
    private String pageNo;
    private String pageSize;

    public GetBuyRecordeHandler(Context context, String pageNo, String pageSize, DataCallBack dataCallBack) {
        super(context);
        getBuyRecodeModel = new GetBuyRecodeModel(context);
        this.dataCallBack = dataCallBack;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public interface DataCallBack {
        void getBuyRecorde(BuyRecodeEntity buyRecodeEntity);
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getBuyRecorde(buyRecodeEntity);
        }
    }

    @Override
    public void doTask(Message message) throws Exception {
        // pageNo goes first and pageSize second, matching the constructor's order. Because both
        // are strings, swapping them would still compile and would not be caught.
        buyRecodeEntity = getBuyRecodeModel.RequestGetBuyRecode(pageNo, pageSize);
    }

    @Override
    public void doTaskAsNoNetWork(Message message) throws Exception {

    }
}

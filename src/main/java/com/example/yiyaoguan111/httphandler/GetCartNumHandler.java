/*
 * Obtains a GetCartSumURIServiceEntity from GetCartSumURIServiceModel for one session id, and
 * hands it to the callback method addCart. The session id is captured once at construction, so a
 * different session needs a new handler. doTask stores the result that updateUI later delivers.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.GetCartSumURIServiceEntity;
import com.example.yiyaoguan111.model.GetCartSumURIServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 根据sessionid查询购物车数量
 */
public class GetCartNumHandler extends HandlerHelp {

    private GetCartSumURIServiceModel getCartSumURIServiceModel;
    private DataCallBack dataCallBack;
    private GetCartSumURIServiceEntity getCartSumURIServiceEntity;
    private String sessionid;

    public GetCartNumHandler(Context context, String sessionid, DataCallBack dataCallBack) {
        super(context);
        getCartSumURIServiceModel = new GetCartSumURIServiceModel(context);
        this.dataCallBack = dataCallBack;
        this.sessionid = sessionid;
    }

    public interface DataCallBack {
        void addCart(GetCartSumURIServiceEntity getCartSumURIServiceEntity);
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.addCart(getCartSumURIServiceEntity);
        }
    }

    @Override
    public void doTask(Message message) throws Exception {
        // Only sessionid is passed. Nothing here checks it, so a null or empty id reaches the
        // model as it is.
        getCartSumURIServiceEntity = getCartSumURIServiceModel.RequestGetCartSumURIService(sessionid);
    }

    @Override
    public void doTaskAsNoNetWork(Message message) throws Exception {

    }
}

/*
 * Obtains a ShoppingCarNewEntity from GetCartURIServiceModel.RequestGetCartURIServiceInfo using
 * sessionid, shopId, jd and wd, and hands it to the callback's getCartList. All four strings are
 * fixed at construction. doTask writes the entity and updateUI reads it, so calling updateUI
 * before doTask passes null.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.ShoppingCarNewEntity;
import com.example.yiyaoguan111.model.GetCartURIServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 根据sessionid查询购物车列表
 */
public class GetCartListHandler extends HandlerHelp {

    private GetCartURIServiceModel getCartURIServiceModel;
    private DataCallBack dataCallBack;
    private ShoppingCarNewEntity shoppingCarNewEntity;
    private String sessionid;
    private String shopId;
    private String jd;
    private String wd;

    public GetCartListHandler(Context context, String sessionid, String shopId, String jd, String wd, DataCallBack dataCallBack) {
        super(context);
        getCartURIServiceModel = new GetCartURIServiceModel(context);
        this.dataCallBack = dataCallBack;
        this.sessionid = sessionid;
        this.shopId = shopId;
        this.jd = jd;
        this.wd = wd;
    }

    public interface DataCallBack {
        void getCartList(ShoppingCarNewEntity shoppingCarEntity);
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            dataCallBack.getCartList(shoppingCarNewEntity);
        }
    }

    @Override
    public void doTask(Message message) throws Exception {
        // The order here must match the model's parameter order: sessionid, shopId, jd, wd. All
        // four are strings, so a swap would compile silently.
        shoppingCarNewEntity = getCartURIServiceModel.RequestGetCartURIServiceInfo(sessionid, shopId, jd, wd);
    }

    @Override
    public void doTaskAsNoNetWork(Message message) throws Exception {

    }
}

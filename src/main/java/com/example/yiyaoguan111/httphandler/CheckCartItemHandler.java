/*
 * Changes the checked state of cart items through CheckedCartItemURIServiceModel and reports the
 * CommonEntity reply to the nested DataCallBack. The constructor stores product ids, remote ids,
 * store id, flag, session id and isO2O. doTask sends them and keeps the reply, and updateUI
 * forwards it. As a result, the callback sees a reply only after doTask has run.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.CheckedCartItemURIServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class CheckCartItemHandler extends HandlerHelp{
    private CheckedCartItemURIServiceModel checkedCartItemURIServiceModel;
    private CommonEntity commonEntity;
    private DataCallBack dataCallBack;
    private String sessionId;
    private String productIds;
    private String remoteIds;
    private String storeId;
    private String flag;
    private String isO2O;

    /**
     * The constructor takes storeId before flag and the session id near the end. The model call in
     * doTask instead puts sessionId first and flag before storeId.
     */
    public CheckCartItemHandler(Context mContext,String productIds,String remoteIds,String storeId,String flag,String sid,String isO2O, DataCallBack dataCallBack){
        super(mContext);
        this.checkedCartItemURIServiceModel = new CheckedCartItemURIServiceModel(mContext);
        this.dataCallBack =dataCallBack;
        this.flag =flag;
        this.storeId =storeId;
        this.productIds =productIds;
        this.isO2O=isO2O;
        this.sessionId =sid;
        this.remoteIds= remoteIds;
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            // The callback is called with null when no reply was stored.
            dataCallBack.checkCartItem(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // All arguments are Strings, so the reordering relative to the constructor must be kept by
        // hand. Swapping flag and storeId would compile.
        commonEntity = checkedCartItemURIServiceModel.RequestAlterCartURIServiceEntity(sessionId,productIds,remoteIds,flag,storeId,isO2O);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void checkCartItem(CommonEntity commonEntity);

    }
}

/*
 * Requests a repeat purchase for an order through AgainChooseItemURIServiceModel, using only the
 * order id and store id. doTask sends them and keeps the CommonEntity reply, and updateUI hands it
 * to the nested DataCallBack. The reply stays null until doTask runs.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.model.AgainChooseItemURIServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class BuyAgainHandler extends HandlerHelp{
    private AgainChooseItemURIServiceModel againChooseItemURIServiceModel;
    private CommonEntity commonEntity;
    private DataCallBack dataCallBack;
    private String orderId;//订单编号
    private String storeId;


    /**
     * No session id is passed, and only orderId and storeId reach the model.
     */
    public BuyAgainHandler(Context mContext,String orderId,String storeId,DataCallBack dataCallBack){
        super(mContext);
        this.againChooseItemURIServiceModel = new AgainChooseItemURIServiceModel(mContext);
        this.dataCallBack =dataCallBack;
        this.orderId =orderId;
        this.storeId =storeId;
    }

    @Override
    public void updateUI() {
        if (dataCallBack != null) {
            // The callback receives the stored reply, null included.
            dataCallBack.addCart(commonEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        commonEntity = againChooseItemURIServiceModel.RequestAgainChooseItemURIService(orderId,storeId);
    }

    /**
     * Left empty, so this path sets no reply.
     */
    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void addCart(CommonEntity commonEntity);

    }
}

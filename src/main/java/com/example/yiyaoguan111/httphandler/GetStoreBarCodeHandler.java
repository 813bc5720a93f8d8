/*
 * Requests the in-store barcode for one coupon, keyed by session, coupon id and coupon number,
 * from GetCodeServiceModel and returns the GetCodeServiceEntity through getStoreBarCode. doTask
 * performs the request and stores the entity. updateUI forwards the stored value, which is null
 * until doTask has succeeded once.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.GetCodeServiceEntity;
import com.example.yiyaoguan111.model.GetCodeServiceModel;
import com.example.yiyaoguan111.net.HandlerHelp;

/**
 * 我的 优惠券 页面 点击店内使用的  handler 类
 */

public class GetStoreBarCodeHandler extends HandlerHelp {
    private GetCodeServiceModel getCodeServiceModel;
    private DataCallBack dataCallBack;
    private GetCodeServiceEntity getCodeServiceEntity;
    private String sessionid;
    private String couponId;
    private String couponNo;

    public GetStoreBarCodeHandler(Context context, String sessionid,
                                  String couponId, String couponNo, DataCallBack dataCallBack) {
        super(context);
        this.getCodeServiceModel = new GetCodeServiceModel(context);
        this.dataCallBack = dataCallBack;
        this.sessionid = sessionid;
        this.couponId = couponId;
        this.couponNo = couponNo;
    }

    @Override
    public void updateUI() {
        // With no callback set, updateUI does nothing.
        if (dataCallBack != null) {
            dataCallBack.getStoreBarCode(getCodeServiceEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        // The call passes sessionid, couponNo, couponId, so couponNo comes before couponId, the
        // reverse of the constructor's parameter order.
        getCodeServiceEntity = getCodeServiceModel.RequestGetCodeServiceInfo(sessionid, couponNo, couponId);

    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack {
        void getStoreBarCode(GetCodeServiceEntity getCodeServiceEntity);
    }

}

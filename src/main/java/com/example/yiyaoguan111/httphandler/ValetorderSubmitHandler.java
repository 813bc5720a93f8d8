/*
 * Submits a valet order and reports the saved-order reply. The constructor stores the payment
 * method, store, shop type, audit type and a userId that falls back to the cached StringUtil.TOKEN
 * value. doTask passes these to ValetorderSubmitModel.valetOrderSubmit. updateUI delivers the
 * OrderSave_V3Entity through DataCallBack.valetSubmit. The result is null until doTask returns
 * normally.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.example.yiyaoguan111.entity.OrderSave_V3Entity;
import com.example.yiyaoguan111.model.ValetorderSubmitModel;
import com.example.yiyaoguan111.net.HandlerHelp;
import com.example.yiyaoguan111.util.CacheUtils;
import com.example.yiyaoguan111.util.StringUtil;

//保姆订单提交
public class ValetorderSubmitHandler extends HandlerHelp {
    private ValetorderSubmitModel valetorderSubmitModel;
    private OrderSave_V3Entity valetOrderSubmitEntity;
    private DataCallBack dataCallBack;

    //请求服务
    private String paymentmethodId;
    private String userId;
    private String storeId;
    private String shoptype;
    private String auditType;

    /**
     * Parameters arrive as shoptype then storeId, the same order doTask uses, while the fields
     * declare storeId first. Callers must follow the parameter order, not the field order.
     */
    public ValetorderSubmitHandler(Context context, String paymentmethodId, String userId,String shoptype,String storeId,
                                   String auditType, DataCallBack dataCallBack){
        super(context);
        valetorderSubmitModel=new ValetorderSubmitModel(context);
        this.dataCallBack=dataCallBack;
        this.paymentmethodId=paymentmethodId;
        // A null or "" userId is swapped for the cached StringUtil.TOKEN value once, at
        // construction time.
        this.userId=TextUtils.isEmpty(userId)?CacheUtils.getString(context, StringUtil.TOKEN,""):userId;;
        this.storeId=storeId;
        this.shoptype=shoptype;
        this.auditType=auditType;

    }

    @Override
    public void updateUI() {
        if(dataCallBack!=null){
            dataCallBack.valetSubmit(valetOrderSubmitEntity);
        }
    }

    @Override
    public void doTask(Message msg) throws Exception {
        valetOrderSubmitEntity = valetorderSubmitModel.valetOrderSubmit(paymentmethodId,userId,shoptype,storeId,auditType);
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    public interface DataCallBack{
        void valetSubmit(OrderSave_V3Entity valetOrderSubmitEntity);
    }
}

/*
 * Submits an order with fifteen string parameters through OrderSubmitModel and returns the
 * resulting RxOrderSaveEntity. The constructor stores every parameter in a final field, doTask
 * passes them all to getRegCouponList and keeps the reply, and updateUI gives that reply to
 * DataCallBack.getCoupnList. updateUI therefore needs doTask to have run first, or it delivers
 * null.
 */
package com.example.yiyaoguan111.httphandler;

import android.content.Context;
import android.os.Message;

import com.example.yiyaoguan111.entity.RxOrderSaveEntity;
import com.example.yiyaoguan111.model.OrderSubmitModel;
import com.example.yiyaoguan111.net.HandlerHelp;

public class RxOrderSubmitHandler extends HandlerHelp {
    private final DataCallBack dataCallBack;
    private final OrderSubmitModel rxOrderSubmitModel;
    private final String inquiryId;
    private final String receiveId;
    private final String delivery_time;
    private final String storeId;
    private final String remark;
    private final String couponNo;
    private final String drugUserInfoId;
    private final String isO2O;
    private final String operateStatus;
    private final String prescriptionNo;
    private final String deliveryId;
    private final String includeCarts;
    private final String vipCardNo;
    private final String liveNo;
    private final String directSellNo;
    private RxOrderSaveEntity rxOrderSaveEntity;


    /**
     * All fifteen values are Strings, so swapping two arguments still compiles; callers must keep
     * this exact order, in which deliveryId comes right after delivery_time rather than where its
     * field is declared.
     */
    public RxOrderSubmitHandler(Context context, DataCallBack dataCallBack, String inquiryId, String receiveId, String delivery_time, String deliveryId, String storeId, String remark, String couponNo, String drugUserInfoId, String isO2O, String operateStatus, String prescriptionNo, String includeCarts, String vipCardNo, String liveNo, String directSellNo) {
        super(context);
        rxOrderSubmitModel = new OrderSubmitModel(context);
        this.dataCallBack = dataCallBack;
        this.receiveId = receiveId;
        this.inquiryId = inquiryId;
        this.delivery_time = delivery_time;
        this.deliveryId = deliveryId;
        this.storeId = storeId;
        this.remark = remark;
        this.couponNo = couponNo;
        this.drugUserInfoId = drugUserInfoId;
        this.isO2O = isO2O;
        this.operateStatus = operateStatus;
        this.prescriptionNo = prescriptionNo;
        this.includeCarts = includeCarts;
        this.vipCardNo = vipCardNo;
        this.liveNo = liveNo;
        this.directSellNo = directSellNo;
    }

    @Override
    public void doTaskAsNoNetWork(Message msg) throws Exception {

    }

    @Override
    public void updateUI() {
        // With no callback the reply is dropped without notice.
        if (dataCallBack != null) {
            dataCallBack.getCoupnList(rxOrderSaveEntity);
        }
    }


    @Override
    public void doTask(Message msg) throws Exception {
        // Arguments go to the model in exactly the constructor's parameter order, so the two lists
        // must be changed together.
        rxOrderSaveEntity = rxOrderSubmitModel.getRegCouponList(inquiryId, receiveId, delivery_time, deliveryId, storeId, remark, couponNo, drugUserInfoId, isO2O, operateStatus, prescriptionNo, includeCarts, vipCardNo, liveNo, directSellNo);
    }

    public interface DataCallBack {
        void getCoupnList(RxOrderSaveEntity rxOrderSave);
    }
}

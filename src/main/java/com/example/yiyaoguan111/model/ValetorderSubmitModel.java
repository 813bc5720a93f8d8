/*
 * Submits an order through ValetOrdeSubmitService with payment method, user, shop type, store and
 * audit type strings, and returns an OrderSave_V3Entity, the same type SubmitShopOrderModel
 * returns.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderSave_V3Entity;
import com.example.yiyaoguan111.service.ValetOrdeSubmitService;

public class ValetorderSubmitModel  extends  Model{

    ValetOrdeSubmitService valetOrdeSubmitService;

    public  ValetorderSubmitModel(Context  context){
        this.context=context;
        valetOrdeSubmitService=new ValetOrdeSubmitService(context);
    }

    /**
     * Arguments keep their received order, with auditType last.
     */
    public  OrderSave_V3Entity  valetOrderSubmit(String paymentmethodId,String userId,String shoptype,String storeId,String auditType){
        return  valetOrdeSubmitService.valetOrderSubmit(paymentmethodId,userId,shoptype,storeId,auditType);
    }
}

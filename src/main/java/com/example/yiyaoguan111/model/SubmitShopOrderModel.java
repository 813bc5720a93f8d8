/*
 * Submits a shop order through SubmitShopOrderService.getHealthData using a plan id, store id,
 * shop type and measure id, and returns the OrderSave_V3Entity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.OrderSave_V3Entity;
import com.example.yiyaoguan111.service.SubmitShopOrderService;

public class SubmitShopOrderModel extends Model {

    SubmitShopOrderService submitShopOrderService;

    public SubmitShopOrderModel(Context context){
        this.context = context;
        this.submitShopOrderService = new SubmitShopOrderService(context);
    }
    /**
     * The four strings are forwarded in this exact order without checks.
     */
    public OrderSave_V3Entity RequestHealthData(String plan_id, String storeId, String shoptype,String measureId){
        return  submitShopOrderService.getHealthData(plan_id,storeId,shoptype,measureId);
    }
}

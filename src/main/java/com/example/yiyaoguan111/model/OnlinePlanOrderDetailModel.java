/*
 * Wraps OnLinePLanOrderDetailService so callers fetch an OnLinePlanOrderDetailEntity for one order
 * id through a Model method.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.OnLinePlanOrderDetailEntity;
import com.example.yiyaoguan111.service.OnLinePLanOrderDetailService;

public class OnlinePlanOrderDetailModel extends Model {
    /**
     * 实现接口OnLinePLanOrderDetailService的Model
     */
    OnLinePLanOrderDetailService onLinePLanAddCartService;

    /**
     * Stores the Context on the inherited field and builds the detail service from it.
     */
    public OnlinePlanOrderDetailModel(Context context){
        this.context=context;
        onLinePLanAddCartService= new OnLinePLanOrderDetailService(context);
    }

    /**
     * Forwards orderId unchanged to onlinePlanOrderDetail on the service held in
     * onLinePLanAddCartService.
     */
    public OnLinePlanOrderDetailEntity onlinePlanOrderDetail(String orderId) {
        return this.onLinePLanAddCartService.onlinePlanOrderDetail(orderId);
    }
}

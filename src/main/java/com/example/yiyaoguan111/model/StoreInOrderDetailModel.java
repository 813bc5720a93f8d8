/*
 * Stores an order id at construction and fetches that order's StoreInOrderDetailEntity from
 * StoreInOrderDetailService when RequestHealthData is called.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.StoreInOrderDetailEntity;
import com.example.yiyaoguan111.service.StoreInOrderDetailService;

public class StoreInOrderDetailModel extends Model {

    StoreInOrderDetailService storeInOrderDetailService;

    /**
     * Set only in the constructor; a null id is kept and passed to the service as is.
     */
    private String orderId;

    public StoreInOrderDetailModel(Context context,String orderId) {
        this.context = context;
        this.storeInOrderDetailService = new StoreInOrderDetailService(context);
        this.orderId = orderId;
    }

    public StoreInOrderDetailEntity RequestHealthData() {
        return storeInOrderDetailService.getHealthData(orderId);
    }
}

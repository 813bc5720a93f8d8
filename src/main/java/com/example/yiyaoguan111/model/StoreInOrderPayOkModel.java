/*
 * Passes an order id and a boolean flag to StoreInOrderPayOkService and returns the
 * StoreInOrderPayOkEntity it yields.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.StoreInOrderPayOkEntity;
import com.example.yiyaoguan111.service.StoreInOrderPayOkService;

/**
 * 门店内/下单订单完成
 * 
 * @categroy Model
 */
public class StoreInOrderPayOkModel extends Model {
     StoreInOrderPayOkService storeInOrderPayOkService;



    public StoreInOrderPayOkModel(Context context) {
        this.context = context;
        storeInOrderPayOkService = new StoreInOrderPayOkService(context);
    }

    /**
     * isStoreInOrder is forwarded untouched; any branching on it happens in the service, not here.
     */
    public StoreInOrderPayOkEntity RequestNearStoreBuy(String orderId, boolean isStoreInOrder) {
        return storeInOrderPayOkService.getStoreBuyNear(orderId,isStoreInOrder);
    }
}

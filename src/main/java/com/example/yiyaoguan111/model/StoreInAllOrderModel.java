/*
 * Holds paging and type values fixed at construction and, on each RequestHealthData call, asks
 * StoreInAllOrderService for a StoreInOrderEntity with them.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.StoreInOrderEntity;
import com.example.yiyaoguan111.service.StoreInAllOrderService;

public class StoreInAllOrderModel extends Model {

    StoreInAllOrderService storeInAllOrderService;

    private String page;

    private String pageSize;

    private String type;

    /**
     * The query values are captured here and never changed afterwards, so another page or type
     * needs a new model.
     */
    public StoreInAllOrderModel(Context context, String page, String pageSize, String type) {
        this.context = context;
        this.storeInAllOrderService = new StoreInAllOrderService(context);
        this.page = page;
        this.pageSize = pageSize;
        this.type = type;
    }

    public StoreInOrderEntity RequestHealthData() {
        return storeInAllOrderService.getStoreInOrder(page, pageSize, type);
    }
}

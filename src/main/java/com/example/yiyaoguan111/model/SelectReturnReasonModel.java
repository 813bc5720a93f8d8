/*
 * Asks SelectReturnReasonService for a SelectReturnReasonEntity for a session, order and return
 * type, returning the service's result unchanged.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.SelectReturnReasonEntity;
import com.example.yiyaoguan111.service.SelectReturnReasonService;

/**
 * 获取申请退货商品原因列表
 * 
 * @categroy Model
 */
public class SelectReturnReasonModel extends Model {

    SelectReturnReasonService selectReturnReasonService;

    public SelectReturnReasonModel(Context context) {
        this.context = context;
        selectReturnReasonService = new SelectReturnReasonService(context);
    }


    /**
     * The three strings are passed in the order received, so sessionId, orderId and returnType
     * must stay in the service's parameter order.
     */
    public SelectReturnReasonEntity RequestSelectReturnEntity(String sessionId,String orderId,String returnType) {
        return selectReturnReasonService.getSelectReturnReason(sessionId,orderId,returnType);
    }

}

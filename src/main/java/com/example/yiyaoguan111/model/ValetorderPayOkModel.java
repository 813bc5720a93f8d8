/*
 * Fetches a ValetorderPayOkEntity for an order id from ValetOrderPayOkService via its
 * getHealthData method.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.ValetorderPayOkEntity;
import com.example.yiyaoguan111.service.ValetOrderPayOkService;

public class ValetorderPayOkModel extends  Model{
    ValetOrderPayOkService valetOrderPayOkService;

    public ValetorderPayOkModel(Context context) {
        this.context = context;

        valetOrderPayOkService = new ValetOrderPayOkService(context);
    }

    /**
     * The order id is forwarded as given, with no null or empty check here.
     */
    public ValetorderPayOkEntity RequestHealthData(String orderId) {
        return valetOrderPayOkService.getHealthData(orderId);
    }

}

/*
 * Gets a ShopOrderInitEntity from ValetOrderInitService for a store id, user id and shop type, the
 * same entity type ShopOrderInitModel returns.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.ShopOrderInitEntity;
import com.example.yiyaoguan111.service.ValetOrderInitService;

public class ValetOrderinitModel extends Model {

    ValetOrderInitService  valetOrderInitService;
    public  ValetOrderinitModel(Context  context){
        this.context=context;

        valetOrderInitService=new  ValetOrderInitService(context);

    }


    /**
     * The three strings are forwarded unchanged in the received order.
     */
    public ShopOrderInitEntity  valetOrderInit(String storeId,String userId,String shopType){
        return  valetOrderInitService.valetOrderInit(storeId,userId,shopType);
    }
}

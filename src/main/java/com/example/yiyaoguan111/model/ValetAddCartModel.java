/*
 * Forwards twelve cart-change strings, among them count, scan result, goods number, delete and
 * update flags, store, user and paging values, to ValetAddCartService and returns its
 * ValetAddCartEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.ValetAddCartEntity;
import com.example.yiyaoguan111.service.ValetAddCartService;

public class ValetAddCartModel extends  Model{

    ValetAddCartService  valetAddCartService;

    public ValetAddCartModel( Context  context){
                this.context=context;
        valetAddCartService=new ValetAddCartService(context);
    }

    /**
     * Parameter order must match the service call exactly, since all twelve are strings and a swap
     * would still compile.
     */
    public  ValetAddCartEntity  valetAddCart(String count,String scanResult,String planNoCommon,
                                       String goodsno,String isDelete,String isUpdate,String storeId,String type,String userId,
                                       String showPlan, String pageNo,String pageSize){
        return  valetAddCartService.valetAddCart(count,scanResult,planNoCommon,goodsno,isDelete,isUpdate,storeId,type,userId,showPlan,pageNo,pageSize);
    }
}

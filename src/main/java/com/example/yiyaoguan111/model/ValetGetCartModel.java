/*
 * Asks ValetGetCartService for the cart of a user at a store and returns the ValetGetCartEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.ValetGetCartEntity;
import com.example.yiyaoguan111.service.ValetGetCartService;

public class ValetGetCartModel  extends  Model{

    ValetGetCartService  valetGetCartService;

    public  ValetGetCartModel(Context  context){
           this.context=context;

        valetGetCartService=new ValetGetCartService(context);
    }

    /**
     * storeId comes before userId, and both are forwarded unchecked.
     */
    public ValetGetCartEntity  valetGetCart(String storeId,String userId){
        return  valetGetCartService.valetGetCart(storeId,userId);
    }
}

/*
 * Passes a user id to ValetUnlockCartService and returns the CommonEntity from valetUnlockCart.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.ValetUnlockCartService;

public class ValetUnlockCartModel extends  Model{

    ValetUnlockCartService  valetUnlockCartService;


    public ValetUnlockCartModel(Context  context){
        this.context=context;
        valetUnlockCartService=new ValetUnlockCartService(context);
    }
    /**
     * Only the user id is sent; no store id is part of this call, unlike ValetGetCartModel.
     */
    public CommonEntity valetUnlockCart(String userId){
        return  valetUnlockCartService.valetUnlockCart(userId);

    }
}

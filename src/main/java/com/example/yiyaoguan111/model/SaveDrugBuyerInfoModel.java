/*
 * Passes a JSON object describing a drug user to SaveDrugUserInfoService and returns the
 * CommonEntity it yields, with no checks or changes of its own.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.SaveDrugUserInfoService;

import org.json.JSONObject;

/**
 * 用药人信息
 * 
 * @categroy Model
 */
public class SaveDrugBuyerInfoModel extends Model {

    SaveDrugUserInfoService  saveDrugUserInfoService;

    /**
     * Stores the context in the field inherited from Model, then builds the service with it.
     */
    public SaveDrugBuyerInfoModel(Context context){
        this.context=context;
        saveDrugUserInfoService=new SaveDrugUserInfoService(context);
    }

    public CommonEntity saveDrugUserInfo(JSONObject paramJson){
        return  saveDrugUserInfoService.saveDrugUserInfo(paramJson);
    }



}

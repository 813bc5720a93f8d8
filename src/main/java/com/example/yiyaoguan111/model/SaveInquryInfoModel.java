/*
 * Passes a JSON parameter object to SaveInquryInfoService.saveInquryInfo and returns its
 * CommonEntity as is.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.SaveInquryInfoService;

import org.json.JSONObject;

/**
 * 问诊保存
 * 
 * @categroy Model
 */
public class SaveInquryInfoModel extends Model {

    SaveInquryInfoService saveInquryInfoService;
    /**
     * The service must exist before saveInquryInfo is called, so it is built here along with
     * storing the context.
     */
    public SaveInquryInfoModel(Context context){
        this.context=context;
        saveInquryInfoService=new  SaveInquryInfoService(context);
    }

    public CommonEntity saveInquryInfo(JSONObject jsonParams){
        return  saveInquryInfoService.saveInquryInfo(jsonParams);
    }

}

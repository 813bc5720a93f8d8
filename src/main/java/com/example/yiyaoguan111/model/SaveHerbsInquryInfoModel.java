/*
 * Sends a JSON parameter object to SaveHerbsInquryInfoService and returns the CommonEntity from
 * it.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.SaveHerbsInquryInfoService;

import org.json.JSONObject;

/**
 * 中药保存开始
 * 
 * @categroy Model
 */
public class SaveHerbsInquryInfoModel extends Model {

    private SaveHerbsInquryInfoService saveHerbsInquryInfoService;

    public SaveHerbsInquryInfoModel(Context context){
        this.context=context;
        saveHerbsInquryInfoService=new SaveHerbsInquryInfoService(context);
    }

    /**
     * Calls the service's saveInquryInfo method, and the JSON object is handed over without being
     * read or altered here.
     */
    public CommonEntity saveHerbsInquryInfo(JSONObject jsonParams ){
        return  saveHerbsInquryInfoService.saveInquryInfo(jsonParams);
    }



}

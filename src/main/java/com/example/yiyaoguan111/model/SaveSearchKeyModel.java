/*
 * Passes a search keyword to SaveSearchKeyService and returns the CommonEntity it produces.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.SaveSearchKeyService;

/**
 * 保存搜索词
 * 
 * @categroy Model
 */
public class SaveSearchKeyModel extends Model {


    private SaveSearchKeyService saveSearchKeyService;

    public SaveSearchKeyModel(Context context){
        this.context=context;
        saveSearchKeyService=new SaveSearchKeyService(context);
    }

    /**
     * The keyword is forwarded untouched; no trimming or empty check is done in this class.
     */
    public CommonEntity saveSearchKey(String keyWord){
        return  saveSearchKeyService.saveSearchKey(keyWord);
    }
}

/*
 * Submits a PersonInfoEntity.MemberInfo object through SubmitPersonInfoService and returns the
 * CommonEntity it produces; the service is created once per model from the given Context.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.entity.PersonInfoEntity;
import com.example.yiyaoguan111.service.SubmitPersonInfoService;

/**
 * 提交个人信息Model
 * 
 * @categroy Model
 */
public class SubmitPersonInfoModel extends Model {

    SubmitPersonInfoService submitPersonInfoService;

    /**
     * Stores the context in the field inherited from Model, then builds the service with the same
     * context.
     */
    public SubmitPersonInfoModel(Context context){
        this.context=context;
        submitPersonInfoService=new SubmitPersonInfoService(context);
    }
    /**
     * @return com.example.yiyaoguan111.entity.CommonEntity
     * @Title: submitPersonInfo
     * @Params  memberInfo
     * @Description 提交个人信息
     */
    public CommonEntity  submitPersonInfo(PersonInfoEntity.MemberInfo  memberInfo ){
           return submitPersonInfoService.submitPersonInfo(memberInfo);
    }

}

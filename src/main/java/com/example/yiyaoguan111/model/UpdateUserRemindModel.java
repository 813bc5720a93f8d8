/*
 * Sends a time number, id, status and type to UpdateUserRemindService and returns the CommonEntity
 * from updateUserRemindList.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.UpdateUserRemindService;

/**
 * 用药提醒
 * 
 * @categroy Model
 */
public class UpdateUserRemindModel extends Model {

    UpdateUserRemindService  updateUserRemindService;

    public UpdateUserRemindModel(Context context){
        this.context=context;
        updateUserRemindService=new UpdateUserRemindService(context);
    }


    /**
     * Values pass through in the same order without checks or conversion.
     */
    public CommonEntity updateUserRemindList(String timeNum,String id,String status,String type){
        return  updateUserRemindService.updateUserRemindList(timeNum,id,status,type);
    }
}

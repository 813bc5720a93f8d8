/*
 * Passes a message id to UpdateMessageStatusService and returns the CommonEntity from its
 * updateMessageStatus call.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.CommonEntity;
import com.example.yiyaoguan111.service.UpdateMessageStatusService;

/**
 * 更改消息读取时状态
 * 
 * @categroy Model
 */
public class UpdateMessageStatusServiceModel extends Model {

    private UpdateMessageStatusService updateMessageStatusService;

    public UpdateMessageStatusServiceModel(Context context){
        this.context=context;
        updateMessageStatusService=new UpdateMessageStatusService(context);
    }

    /**
     * The id is forwarded as given; a null or empty id is not rejected here.
     */
    public CommonEntity  updateMessageStatus(String id){
        return  updateMessageStatusService.updateMessageStatus(id);
    }
}

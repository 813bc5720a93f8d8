/*
 * Passes a mobile number to SendVoiceService and returns the SendVoiceEntity it yields.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.SendVoiceEntity;
import com.example.yiyaoguan111.service.SendVoiceService;

/**
 * 新用户获取语音
 * 
 * @categroy Model
 */
public class SendVoiceModel extends Model {

    SendVoiceService sendVoiceService;

    public SendVoiceModel(Context context) {
        this.context = context;
        sendVoiceService = new SendVoiceService(context);

    }

    /**
     * Delegates to getAgainChooseItemURIService with the mobile number as the only argument;
     * nothing is validated here.
     */
    public SendVoiceEntity RequestAddCouponInfo(String mobile) {
        return sendVoiceService.getAgainChooseItemURIService(mobile);
    }

}

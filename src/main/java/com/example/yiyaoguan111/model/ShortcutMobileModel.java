/*
 * Sends a mobile number to ShortcutMobileService and returns the ShortcutMobileEntity it produces.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.ShortcutMobileEntity;
import com.example.yiyaoguan111.service.ShortcutMobileService;

/**
 * 新用户获取短信验证码
 * 
 * @categroy Model
 */
public class ShortcutMobileModel extends Model {

    ShortcutMobileService shortcutMobileService;

    public ShortcutMobileModel(Context context) {
        this.context = context;
        shortcutMobileService = new ShortcutMobileService(context);
    }

    /**
     * Same shape as the method in SendVoiceModel but backed by ShortcutMobileService; the number
     * is forwarded without validation.
     */
    public ShortcutMobileEntity RequestAddCouponInfo(String mobile) {
        return shortcutMobileService.getAgainChooseItemURIService(mobile);
    }

}

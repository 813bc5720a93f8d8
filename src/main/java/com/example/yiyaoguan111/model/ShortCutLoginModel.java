/*
 * Forwards a mobile number and code to ShortCutLoginService and returns its ShortCutLoginEntity.
 */
package com.example.yiyaoguan111.model;

import android.content.Context;

import com.example.yiyaoguan111.entity.ShortCutLoginEntity;
import com.example.yiyaoguan111.service.ShortCutLoginService;

/**
 * 一键登录账号Model
 */
public class ShortCutLoginModel extends Model {

    ShortCutLoginService shortCutLoginService;

    public ShortCutLoginModel(Context context) {
        this.context = context;
        shortCutLoginService = new ShortCutLoginService(context);
    }

    /**
     * Both strings go to getApplyReturn in the same order, mobile first and code second, with no
     * checks here.
     */
    public ShortCutLoginEntity RequestApplyReturnInfo(String mobile, String code) {
        return shortCutLoginService.getApplyReturn(mobile, code);
    }

}

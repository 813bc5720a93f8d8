/*
 * Signs the user out of the NIM SDK and shows a toast when the sign-out came from being kicked
 * off.
 */
package com.example.yiyaoguan111.netease;

import android.content.Context;

import com.example.yiyaoguan111.util.ActivityUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

/**
 * 登出帮助类
 */


public class LogoutHelper {

    public static void logout(Context context, boolean isKickOut) {
        // The sign-out always runs; the flag only controls the message.
        NIMClient.getService(AuthService.class).logout();

        if (isKickOut) {
            ActivityUtil.showToast(context, "你被踢掉了");
        }
    }
}

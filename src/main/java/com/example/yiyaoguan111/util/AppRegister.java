/*
 * A broadcast receiver that, for each intent it receives, creates a WeChat API instance and
 * registers the app under StringUtil.WEIXINID.
 */
package com.example.yiyaoguan111.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);

        // 将该app注册到微信
        msgApi.registerApp(StringUtil.WEIXINID);
    }
}

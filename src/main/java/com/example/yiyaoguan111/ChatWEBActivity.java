package com.example.yiyaoguan111;

import android.content.Context;
import android.content.Intent;

import com.example.yiyaoguan111.dynamic_proxy.ILogin;

/**
 * The web page of an online consultation (family doctor chat). It behaves as WEBActivity; being
 * its own screen lets the consultation float window and the missed-prescription dialog stay away
 * while the chat is open.
 */
public class ChatWEBActivity extends WEBActivity implements ILogin {

    public static void upActivity(Context activity, String name, String webUrl) {
        Intent intent = new Intent(activity, ChatWEBActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("webUrl", webUrl);
        activity.startActivity(intent);
    }
}

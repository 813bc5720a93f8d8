/*
 * Handles a tapped push notification by reading the JSON message body. When its after_open is
 * go_custom, the custom string is routed to an IM chat, a live room or a WeChat mini program, and
 * the screen closes. Otherwise, or when parsing throws, the intent goes to the running home
 * screen, or the app relaunches through the welcome screen with the body attached, and the
 * activity finishes with a fade.
 */
package com.example.yiyaoguan111.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.example.yiyaoguan111.BaseApplication;
import com.example.yiyaoguan111.R;
import com.example.yiyaoguan111.WelcomeActivity;
import com.example.yiyaoguan111.YaoHomeActivity;
import com.example.yiyaoguan111.netease.im.WangYiChatManager;
import com.example.yiyaoguan111.wxapi.WxMiniProgramUtils;
import com.umeng.message.UmengNotifyClickActivity;
import com.jalnolia.live.anchor.ui.AnchorListActivity;
import com.jalnolia.live.audience.LiveAudienceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class MipushTestActivity extends UmengNotifyClickActivity {
    private static String TAG = "com.example.yiyaoguan111.push.MipushTestActivity";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mipush);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // The raw extra is kept so the fallback below can pass it on unchanged when it is not the
        // expected JSON.
        String body = intent.getStringExtra("body");
        try {//跳转到IM聊天界面、直播间或微信小程序
            // A body that is not JSON, or has no nested body object or after_open key, throws here
            // and falls through to the default routing below.
            JSONObject json = new JSONObject(body);
            JSONObject bodyJson = json.getJSONObject("body");
            if ("go_custom".equals(bodyJson.getString("after_open"))) {
                String custom = bodyJson.getString("custom");
                if (!TextUtils.isEmpty(custom)) {
                    // Routing is decided by substring checks only, so inquiry parameters take
                    // priority over a live-room path in the same string.
                    if (custom.contains("inquiryId") && custom.contains("existInquiry")) {
                        new WangYiChatManager.Builder(this).setParamJson(custom).build(new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean aBoolean) {
                                return null;
                            }
                        });
                    } else if (custom.contains("/pages/index/index?liveNo=")) {
                        // Opening a second live room is refused while the user is already watching
                        // or broadcasting, and the activity is left open by the early return.
                        if (BaseApplication.getInstance().getTopActivity() instanceof LiveAudienceActivity) {
                            ToastUtils.showShort("您正在观看直播，请稍后重试");
                            return;
                        } else if (BaseApplication.getInstance().getTopActivity() instanceof AnchorListActivity) {
                            ToastUtils.showShort("您正在直播中，请稍后重试");
                            return;
                        } else {
                            // For custom "/pages/index/index?liveNo=ab12&x=1", start points at
                            // "liveNo=" and +7 skips it, so the id is "ab12". With no '&', the id
                            // runs to the end of the string.
                            int start = custom.indexOf("liveNo=");
                            int end = custom.indexOf("&");
                            LiveAudienceActivity.launchAudiencePage(this, null, 0, custom.substring(start + 7, end == -1 ? custom.length() : end));
                        }
                    } else {
                        WxMiniProgramUtils.INSTANCE.openWxMiniProgram(this, custom);
                    }
                }
                // Finishes even when custom is empty, so a go_custom message never reaches the
                // fallback routing.
                finish();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A YaoHomeActivity root means the app is already running, so the intent is handed over
        // directly instead of restarting through the welcome screen.
        if (BaseApplication.getInstance().getRootActivity() instanceof YaoHomeActivity) {
            BaseApplication.getInstance().startTargetActivity(this, intent);
        } else {
            Intent welcomeIntent = new Intent(this, WelcomeActivity.class);
            if (!TextUtils.isEmpty(body))
                welcomeIntent.putExtra("body", body);
            startActivity(welcomeIntent);
        }
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}

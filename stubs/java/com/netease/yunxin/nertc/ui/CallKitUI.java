// Stand-in for the NetEase call kit class of this name (not served by Maven Central): no calling service, only what the app calls.
package com.netease.yunxin.nertc.ui;

import android.content.Context;
import android.content.Intent;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.yunxin.nertc.ui.base.CallParam;

/** Keeps the options and opens the configured call screen; there is no signalling service behind it. */
public final class CallKitUI {
    public static final String KEY_CALL_PARAM = "call_param";

    private static CallKitUIOptions options;

    private CallKitUI() {
    }

    public static void init(Context context, CallKitUIOptions callKitUIOptions) {
        options = callKitUIOptions;
        try {
            NERtcEx.getInstance().init(context, callKitUIOptions.rtcAppKey, null, callKitUIOptions.rtcSdkOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static CallKitUIOptions getOptions() {
        return options;
    }

    public static void startSingleCall(Context context, CallParam param) {
        if (options == null || options.p2pVideoActivity == null || context == null) {
            return;
        }
        Intent intent = new Intent(context, options.p2pVideoActivity);
        intent.putExtra(KEY_CALL_PARAM, param);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

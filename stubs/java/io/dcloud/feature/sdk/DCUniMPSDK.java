// Stand-in for the mini-program engine (io.dcloud.feature.sdk.DCUniMPSDK), which no registry
// serves. The engine is not rebuilt: start-up succeeds at once, and opening a mini-program opens
// MiniProgramHostActivity, a plain screen that names the mini-program and the page asked for.
package io.dcloud.feature.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

public class DCUniMPSDK {
    private static DCUniMPSDK instance;

    private OnCloseCallBack onCloseCallBack;
    private boolean initialized;

    /** Told the id of a mini-program that closed. */
    public interface OnCloseCallBack {
        void onClose(String appId);
    }

    private DCUniMPSDK() {
    }

    public static synchronized DCUniMPSDK getInstance() {
        if (instance == null) {
            instance = new DCUniMPSDK();
        }
        return instance;
    }

    public void setUniMPOnCloseCallBack(OnCloseCallBack callBack) {
        this.onCloseCallBack = callBack;
    }

    public boolean isInitialize() {
        return initialized;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        initialized = true;
        if (callback != null) {
            callback.onInitFinished(true);
        }
    }

    public void openUniMP(Context context, String appId) {
        openUniMP(context, appId, null);
    }

    public void openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) {
        Intent intent = new Intent(context, MiniProgramHostActivity.class)
                .putExtra(MiniProgramHostActivity.APP_ID, appId)
                .putExtra(MiniProgramHostActivity.PATH, configuration == null ? null : configuration.redirectPath);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

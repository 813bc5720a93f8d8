// Stand-in for the mini-program engine (io.dcloud.feature.sdk.DCUniMPSDK), which no registry
// serves. The engine is not rebuilt: start-up reports failure, so it never counts as initialized,
// and opening a mini-program throws IllegalStateException.
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

public class DCUniMPSDK {
    private static DCUniMPSDK instance;

    private OnCloseCallBack onCloseCallBack;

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
        return false;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        if (callback != null) {
            callback.onInitFinished(false);
        }
    }

    public void openUniMP(Context context, String appId) {
        throw new IllegalStateException("no mini-program engine: cannot open " + appId);
    }

    public void openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) {
        throw new IllegalStateException("no mini-program engine: cannot open " + appId);
    }
}

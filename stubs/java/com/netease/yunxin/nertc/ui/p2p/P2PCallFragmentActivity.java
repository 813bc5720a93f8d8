// Stand-in for the NetEase call kit class of this name (not served by Maven Central): no calling service, only what the app calls.
package com.netease.yunxin.nertc.ui.p2p;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.base.CallParam;

/**
 * Call host: shows the caller fragment (key 1) and, once connected, the in-call fragment (key 3).
 * With no signalling service the call is never answered, so it ends when the timeout passes.
 */
public abstract class P2PCallFragmentActivity extends AppCompatActivity {
    public static final int KEY_CALLER = 1;
    public static final int KEY_ON_THE_CALL = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CallParam callParam;
    private P2PUIConfig uiConfig;
    private FrameLayout container;
    private boolean ended;

    protected abstract P2PUIConfig provideUIConfig(CallParam callParam);

    public CallParam getCallParam() {
        return callParam;
    }

    public P2PUIConfig getUiConfig() {
        return uiConfig;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(android.R.id.content + 1);
        setContentView(container);
        callParam = (CallParam) getIntent().getSerializableExtra(CallKitUI.KEY_CALL_PARAM);
        uiConfig = provideUIConfig(callParam);
        showFragment(KEY_CALLER);
        long timeout = CallKitUI.getOptions() != null ? CallKitUI.getOptions().timeOutMillisecond : 30000L;
        handler.postDelayed(() -> onCallEnd(new NECallEndInfo(NECallEndInfo.REASON_TIMEOUT, "timeout")), timeout);
    }

    private void showFragment(int key) {
        Fragment fragment = uiConfig == null ? null : uiConfig.getCallFragment(key);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitAllowingStateLoss();
        }
    }

    public void onCallConnected(NECallInfo callInfo) {
        handler.removeCallbacksAndMessages(null);
        showFragment(KEY_ON_THE_CALL);
    }

    public void onCallEnd(NECallEndInfo callEndInfo) {
        if (ended) {
            return;
        }
        ended = true;
        handler.removeCallbacksAndMessages(null);
        NERtcEx.getInstance().leaveChannel();
        finish();
    }

    public void doHangup() {
        onCallEnd(new NECallEndInfo(NECallEndInfo.REASON_HANGUP, "hangup"));
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

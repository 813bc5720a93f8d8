// Stand-in for the NetEase call kit class of this name (not served by Maven Central): no calling service, only what the app calls.
package com.netease.yunxin.nertc.ui;

import android.app.Activity;

import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.yunxin.nertc.ui.base.UserInfoHelper;

public class CallKitUIOptions {
    public interface NotificationConfigFetcher {
        CallKitNotificationConfig fetch(String inviteInfo);
    }

    public final String rtcAppKey;
    public final String currentUserAccId;
    public final long timeOutMillisecond;
    public final NotificationConfigFetcher notificationConfigFetcher;
    public final boolean resumeBGInvitation;
    public final NERtcOption rtcSdkOption;
    public final int initRtcMode;
    public final Class<? extends Activity> p2pVideoActivity;
    public final UserInfoHelper userInfoHelper;

    private CallKitUIOptions(Builder b) {
        rtcAppKey = b.rtcAppKey;
        currentUserAccId = b.currentUserAccId;
        timeOutMillisecond = b.timeOutMillisecond;
        notificationConfigFetcher = b.notificationConfigFetcher;
        resumeBGInvitation = b.resumeBGInvitation;
        rtcSdkOption = b.rtcSdkOption;
        initRtcMode = b.initRtcMode;
        p2pVideoActivity = b.p2pVideoActivity;
        userInfoHelper = b.userInfoHelper;
    }

    public static class Builder {
        private String rtcAppKey;
        private String currentUserAccId;
        private long timeOutMillisecond = 30000L;
        private NotificationConfigFetcher notificationConfigFetcher;
        private boolean resumeBGInvitation;
        private NERtcOption rtcSdkOption;
        private int initRtcMode;
        private Class<? extends Activity> p2pVideoActivity;
        private UserInfoHelper userInfoHelper;

        public Builder rtcAppKey(String v) { rtcAppKey = v; return this; }
        public Builder currentUserAccId(String v) { currentUserAccId = v; return this; }
        public Builder timeOutMillisecond(long v) { timeOutMillisecond = v; return this; }
        public Builder notificationConfigFetcher(NotificationConfigFetcher v) { notificationConfigFetcher = v; return this; }
        public Builder resumeBGInvitation(boolean v) { resumeBGInvitation = v; return this; }
        public Builder rtcSdkOption(NERtcOption v) { rtcSdkOption = v; return this; }
        public Builder initRtcMode(int v) { initRtcMode = v; return this; }
        public Builder p2pVideoActivity(Class<? extends Activity> v) { p2pVideoActivity = v; return this; }
        public Builder userInfoHelper(UserInfoHelper v) { userInfoHelper = v; return this; }

        public CallKitUIOptions build() {
            return new CallKitUIOptions(this);
        }
    }
}

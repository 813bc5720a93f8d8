// Stand-in for the NetEase call kit class of this name (not served by Maven Central): no calling service, only what the app calls.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

/** Callback with every method empty, so users override only what they need. */
public class NERtcCallbackExTemp implements NERtcCallbackEx {
    @Override public void onJoinChannel(int result, long channelId, long elapsed, long uid) { }
    @Override public void onLeaveChannel(int result) { }
    @Override public void onUserJoined(long uid, NERtcUserJoinExtraInfo joinExtraInfo) { }
    @Override public void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo leaveExtraInfo) { }
    @Override public void onUserAudioStart(long uid) { }
    @Override public void onUserAudioStop(long uid) { }
    @Override public void onUserVideoStart(long uid, int maxProfile) { }
    @Override public void onUserVideoStop(long uid) { }
    @Override public void onDisconnect(int reason) { }
    @Override public void onFirstVideoFrameRender(long userID, NERtcVideoStreamType streamType, int width, int height, long elapsedTime) { }
    @Override public void onLabFeatureCallback(String key, Object param) { }
    @Override public void onAudioDeviceChanged(int selected) { }
    @Override public void onLiveStreamState(String taskId, String pushUrl, int liveState) { }
    @Override public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumeArray, int totalVolume) { }
}

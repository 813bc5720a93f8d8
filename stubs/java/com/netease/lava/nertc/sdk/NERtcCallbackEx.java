// Stand-in for the NetEase NERtc SDK class of this name (not served by Maven Central): no media engine, only what the app calls.
package com.netease.lava.nertc.sdk;

import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

public interface NERtcCallbackEx extends NERtcCallback {
    void onFirstVideoFrameRender(long userID, NERtcVideoStreamType streamType, int width, int height, long elapsedTime);

    void onLabFeatureCallback(String key, Object param);

    void onAudioDeviceChanged(int selected);

    void onLiveStreamState(String taskId, String pushUrl, int liveState);

    void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumeArray, int totalVolume);
}

// Stand-in for the NetEase NERtc SDK class of this name (not served by Maven Central): no media engine, only what the app calls.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.live.AddLiveTaskCallback;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.live.UpdateLiveTaskCallback;
import com.netease.lava.nertc.sdk.video.NERtcBeautyEffectType;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVirtualBackgroundSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain engine stand-in: it keeps the settings it is given and reports joins and leaves to the
 * callback on the main thread. There is no camera, microphone, network or picture.
 */
public class NERtcEx {
    private static NERtcEx instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private NERtcCallback callback;
    private boolean initialized;
    private String channelName;
    private long uid;
    private boolean localVideoEnabled;
    private boolean localAudioEnabled = true;
    private boolean localAudioMuted;
    private boolean speakerphoneOn;
    private boolean beautyStarted;
    private NERtcVideoConfig videoConfig;
    private NERtcParameters parameters;
    private IVideoRender localCanvas;
    private final Map<Long, IVideoRender> remoteCanvases = new HashMap<>();
    private final Map<String, NERtcLiveStreamTaskInfo> liveTasks = new HashMap<>();

    public static synchronized NERtcEx getInstance() {
        if (instance == null) {
            instance = new NERtcEx();
        }
        return instance;
    }

    public void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) throws Exception {
        if (appKey == null || appKey.isEmpty()) {
            throw new IllegalArgumentException("appKey is empty");
        }
        this.callback = callback;
        initialized = true;
    }

    public void release() {
        initialized = false;
        callback = null;
        channelName = null;
        localCanvas = null;
        remoteCanvases.clear();
        liveTasks.clear();
    }

    public void setParameters(NERtcParameters parameters) {
        this.parameters = parameters;
    }

    public int setLocalVideoConfig(NERtcVideoConfig config) {
        videoConfig = config;
        return 0;
    }

    /**
     * The argument is ignored. Unlike the SDK, which applies the setting, this stub returns 0 or
     * -1 depending only on whether init has run.
     */
    public int setAudioProfile(int profile, int scenario) {
        return initialized ? 0 : -1;
    }

    public int setChannelProfile(int profile) {
        return initialized ? 0 : -1;
    }

    public int setClientRole(int role) {
        return initialized ? 0 : -1;
    }

    public int enableAudioVolumeIndication(boolean enable, int interval, boolean enableVad) {
        return initialized ? 0 : -1;
    }

    /**
     * The token is ignored. The posted join callback always reports success with an elapsed time
     * of 0. Its channel id is the channel name's hash code, for example the same id for every join
     * to one name, where the SDK reports an id from its server.
     */
    public int joinChannel(String token, String channelName, long uid) {
        if (!initialized) {
            return -1;
        }
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        this.channelName = channelName;
        this.uid = uid;
        final NERtcCallback cb = callback;
        handler.post(() -> {
            if (cb != null) {
                cb.onJoinChannel(0, channelName.hashCode(), 0L, uid);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        if (channelName == null) {
            return -1;
        }
        channelName = null;
        final NERtcCallback cb = callback;
        handler.post(() -> {
            if (cb != null) {
                cb.onLeaveChannel(0);
            }
        });
        return 0;
    }

    public int enableLocalVideo(boolean enable) {
        localVideoEnabled = enable;
        return 0;
    }

    public int enableLocalAudio(boolean enable) {
        localAudioEnabled = enable;
        return 0;
    }

    public int muteLocalAudioStream(boolean mute) {
        localAudioMuted = mute;
        return 0;
    }

    /**
     * The uid, stream type and flag are ignored. The stub returns 0 whenever a channel is joined.
     */
    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
        return channelName == null ? -1 : 0;
    }

    /**
     * The stub returns 0 and changes no picture, whatever the source.
     */
    public int enableVirtualBackground(boolean enable, NERtcVirtualBackgroundSource source) {
        return 0;
    }

    public int startBeauty() {
        beautyStarted = true;
        return 0;
    }

    public void stopBeauty() {
        beautyStarted = false;
    }

    /**
     * The type and level are ignored, so no beauty level is set, unlike the SDK.
     */
    public void setBeautyEffect(NERtcBeautyEffectType type, float level) {
    }

    public int setupLocalVideoCanvas(IVideoRender render) {
        localCanvas = render;
        return 0;
    }

    public int setupRemoteVideoCanvas(IVideoRender render, long uid) {
        if (render == null) {
            remoteCanvases.remove(uid);
        } else {
            remoteCanvases.put(uid, render);
        }
        return 0;
    }

    public int startVideoPreview() {
        return localCanvas == null ? -1 : 0;
    }

    public int stopVideoPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int setSpeakerphoneOn(boolean on) {
        speakerphoneOn = on;
        return 0;
    }

    public boolean isSpeakerphoneOn() {
        return speakerphoneOn;
    }

    public int addLiveStreamTask(NERtcLiveStreamTaskInfo info, AddLiveTaskCallback cb) {
        if (channelName == null || info == null || info.taskId == null) {
            return -1;
        }
        liveTasks.put(info.taskId, info);
        handler.post(() -> {
            if (cb != null) {
                cb.onAddLiveStreamTask(info.taskId, 0);
            }
        });
        return 0;
    }

    public int updateLiveStreamTask(NERtcLiveStreamTaskInfo info, UpdateLiveTaskCallback cb) {
        if (info == null || !liveTasks.containsKey(info.taskId)) {
            return -1;
        }
        liveTasks.put(info.taskId, info);
        handler.post(() -> {
            if (cb != null) {
                cb.onUpdateLiveStreamTask(info.taskId, 0);
            }
        });
        return 0;
    }
}

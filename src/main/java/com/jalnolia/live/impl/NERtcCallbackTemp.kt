/*
 * Kotlin interface methods with bodies serve as defaults here: each override does nothing. An
 * implementer can therefore handle none, some or all of these events, and any event it leaves out
 * is dropped without effect.
 */
package com.jalnolia.live.impl

import com.netease.lava.nertc.sdk.NERtcCallbackEx
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType

/**
 * RTC callback with every method empty, so a listener overrides only the events it needs.
 */
interface NERtcCallbackTemp : NERtcCallbackEx {
    override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, uid: Long) {}

    override fun onLeaveChannel(result: Int) {}

    /**
     * joinExtraInfo is declared nullable, so an override has to accept null.
     */
    override fun onUserJoined(uid: Long, joinExtraInfo: NERtcUserJoinExtraInfo?) {}

    /**
     * leaveExtraInfo is declared nullable, so an override has to accept null.
     */
    override fun onUserLeave(uid: Long, reason: Int, leaveExtraInfo: NERtcUserLeaveExtraInfo?) {}

    override fun onUserAudioStart(uid: Long) {}

    override fun onUserAudioStop(uid: Long) {}

    override fun onUserVideoStart(uid: Long, maxProfile: Int) {}

    override fun onUserVideoStop(uid: Long) {}

    override fun onDisconnect(reason: Int) {}

    /**
     * streamType is declared nullable, so an override has to accept null.
     */
    override fun onFirstVideoFrameRender(
        userID: Long,
        streamType: NERtcVideoStreamType?,
        width: Int,
        height: Int,
        elapsedTime: Long
    ) {}

    override fun onLabFeatureCallback(key: String, param: Any?) {}

    override fun onAudioDeviceChanged(selected: Int) {}

    override fun onLiveStreamState(taskId: String, pushUrl: String, liveState: Int) {}

    /**
     * volumeArray is declared nullable, so an override has to accept null.
     */
    override fun onRemoteAudioVolumeIndication(volumeArray: Array<out NERtcAudioVolumeInfo>?, totalVolume: Int) {}
}

/*
 * Carries the video, audio and identity settings used to create a room; only channelType has a
 * default, so callers must supply every other value.
 */
package com.jalnolia.live.param

import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig

data class CreateRoomParam(

    /**
     * 视频宽度
     */
    val videoWidth: Int,
    /**
     * 视频高度
     */
    val videoHeight: Int,
    /**
     * 视频帧率
     */
    val frameRate : NERtcEncodeConfig.NERtcVideoFrameRate,

    /**
     * 音频场景
     */
    val mAudioScenario: Int ,

    /**
     * 抄送房间号  group id
     */
    val liveNo : String,
    /**
     * 用户账号ID
     */
    val userId : String,

    /**
     * 成员ID
     */
     val memberId : String,

    /**
     * 频道类型,默认为2
     */
    val  channelType: Int = 2,
)

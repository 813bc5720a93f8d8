package com.jalnolia.live.audience.floatplay

import com.jalnolia.live.audience.bean.SubscribeStatus
import com.jalnolia.live.bean.LiveGoodItem
import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.bean.MessageInfo

/**
 * What an audience screen shows for one room, kept so the room can be restored after the screen
 * is minimised: the room, its chat, the subscription, the video size, the last pushed good and the
 * room list with the current position in it.
 */
class AudienceData {
    var liveInfo: LiveInfo? = null

    var chatRoomMsgList: MutableList<MessageInfo>? = mutableListOf()

    var subscribeStatus: SubscribeStatus? = null

    var videoInfo: VideoInfo? = VideoInfo()

    var liveGoodItem: LiveGoodItem? = null

    var infoList: ArrayList<LiveInfo>? = null

    var currentPosition: Int = 0

    class VideoInfo {
        var videoWidth: Int = 0
        var videoHeight: Int = 0
    }
}

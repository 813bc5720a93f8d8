/*
 * Declares the operations on a live room: SDK setup and delegates, creating, joining and leaving
 * the room, the RTC channel and push stream, chat messages, and the member, mute and goods
 * requests. Network results come back through a NetRequestCallback's success or error.
 * sharedInstance hands every caller the same LiveRoomServiceImpl object.
 */
package com.jalnolia.live

import android.content.Context
import android.net.Uri
import com.jalnolia.live.bean.LiveGoodInfo
import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.bean.MuteDataInfo
import com.jalnolia.live.bean.MuteUserInfo
import com.jalnolia.live.delegate.LiveRoomDelegate
import com.jalnolia.live.impl.NERtcCallbackTemp
import com.jalnolia.live.impl.NetRequestCallback
import com.jalnolia.live.param.CreateRoomParam
import com.jalnolia.live.param.LiveStreamTaskRecorder
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum

/**
 * The live room: RTC channel, push stream, chat room and the live requests. One shared instance,
 * [LiveRoomServiceImpl].
 */
interface LiveRoomService {

    companion object {
        @JvmStatic
        fun sharedInstance(): LiveRoomService = LiveRoomServiceImpl
    }

    /**
     * The anchor screen calls this early in onCreate, with the app key read from the app's
     * placeholders, before it starts the preview or binds any control.
     */
    fun setupWithOptions(context: Context, appKey: String)

    fun addDelegate(delegate: LiveRoomDelegate)

    fun removeDelegate(delegate: LiveRoomDelegate)

    fun virtualBackGround(enable: Boolean, filePath: String?)

    fun saveCacheFile(uri: Uri, context: Context)

    fun createRoom(param: CreateRoomParam, callback: NetRequestCallback<LiveInfo>)

    fun destroyRoom(callback: NetRequestCallback<Unit>)

    fun leaveChatRoomAndRtc()

    fun audienceJoinRoom(liveInfo: LiveInfo, callback: NetRequestCallback<LiveInfo>)

    fun enterRoom(liveInfo: LiveInfo, callback: NetRequestCallback<LiveInfo>)

    fun leaveRoom(callback: NetRequestCallback<Unit>)

    /**
     * Answers twice: an int returned at once, and a later result through the callback.
     */
    fun updateLiveStream(liveRecoder: LiveStreamTaskRecorder, callback: NetRequestCallback<Int>): Int

    fun joinRtcChannel(token: String, channelName: String, uid: Long)

    fun leaveRtcChannel()

    fun sendTextMessage(msg: String)

    fun sendTextMessageWithCallBack(msg: String, requestCallback: RequestCallback<Void?>)

    fun getAudioOption(): AudioOption

    fun getVideoOption(): VideoOption

    fun addNERTCDelegate(delegate: NERtcCallbackTemp)

    fun queryChatRoomInfo(roomId: String, callback: NetRequestCallback<ChatRoomInfo>)

    fun pullMessageHistory(startTime: Long, limit: Int, direction: QueryDirectionEnum, info: String?)

    fun getMuteUserList(roomId: String, callback: NetRequestCallback<List<MuteUserInfo>>)

    /**
     * Every paging and id value goes over as a string, so callers convert numbers to text first.
     */
    fun getLiveGoodList(
        isAnchor: String,
        liveNo: String,
        pageNo: String,
        pageSize: String,
        storeId: String,
        callback: NetRequestCallback<LiveGoodInfo>
    )

    /**
     * The anchor screen passes the chosen minutes as text for muteDuration, and "0" to lift an
     * existing mute.
     */
    fun muteUser(
        muteDuration: String,
        operator: String,
        roomId: String,
        target: String,
        callback: NetRequestCallback<MuteDataInfo>
    )

    fun withDrawMsg(
        fromAcc: String,
        msgId: String,
        msgTimetag: String,
        operatorAcc: String,
        roomid: String,
        callback: NetRequestCallback<Unit>
    )
}

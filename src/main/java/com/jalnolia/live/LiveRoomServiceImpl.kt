/*
 * Drives a live room as one shared object, on top of the NERtc engine for audio and video and
 * ChatRoomControl for chat. setupWithOptions initializes the engine with rtcCallback and a default
 * local video config, then creates roomScope, in which every network request is launched. Until
 * roomScope exists, all roomScope?.launch calls do nothing, and they also do nothing after
 * destroy. State is shared across calls: liveInfo, isAnchor and isManager are set by the
 * room-entry methods and later read by the engine callbacks and by message sending. Engine events
 * pass through rtcCallback, which forwards user joins to rtcDelegate and errors to delegate.
 */
package com.jalnolia.live

import android.content.Context
import android.net.Uri
import android.util.Log
import com.netease.lava.nertc.sdk.NERtcCallbackEx
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.lava.nertc.sdk.NERtcParameters
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVirtualBackgroundSource
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.jalnolia.live.bean.LiveGoodInfo
import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.bean.MuteDataInfo
import com.jalnolia.live.bean.MuteUserInfo
import com.jalnolia.live.chatroom.control.ChatRoomControl
import com.jalnolia.live.delegate.LiveRoomDelegate
import com.jalnolia.live.impl.NERtcCallbackTemp
import com.jalnolia.live.impl.NetRequestCallback
import com.jalnolia.live.param.CreateRoomParam
import com.jalnolia.live.param.ErrorInfo
import com.jalnolia.live.param.LiveStreamTaskRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object LiveRoomServiceImpl : LiveRoomService {
    /**
     * Fetched from NERtcEx.getInstance() on first use, so no engine call happens before a member
     * of this object touches it.
     */
    private val engine: NERtcEx by lazy {
        NERtcEx.getInstance()
    }
    /**
     * Receives only onUserJoined from rtcCallback. Both setRtcDelegate and addNERTCDelegate
     * overwrite it without checking for an earlier value.
     */
    private var rtcDelegate: NERtcCallbackTemp? = null
    /**
     * Receives onError from rtcCallback. addDelegate sets it only while it is null, so the first
     * delegate stays until removeDelegate, setDelegate or destroy clears it.
     */
    private var delegate: LiveRoomDelegate? = null
    /**
     * Uses SupervisorJob, so a failing child launch does not cancel the other requests, and
     * Dispatchers.Main.immediate, so the launched collectors start on the main thread. It is null
     * before setup, after a failed init and after destroy.
     */
    private var roomScope: CoroutineScope? = null
    private var liveInfo: LiveInfo? = null
    /**
     * Set true only by createRoom and false by audienceJoinRoom and enterRoom. It decides remote
     * video subscription, whether disconnects are reported, which user joins the chat room, and
     * the role sent with text messages.
     */
    private var isAnchor = false
    private var isManager = false

    /**
     * Passed to engine.init. Each override that has a body also calls the NERtcCallbackTemp
     * default, apart from the first-frame and lab-feature hooks.
     */
    private val rtcCallback: NERtcCallbackEx = object : NERtcCallbackTemp {
        override fun onUserJoined(uid: Long, joinExtraInfo: NERtcUserJoinExtraInfo?) {
            super.onUserJoined(uid, joinExtraInfo)
            rtcDelegate?.onUserJoined(uid, joinExtraInfo)
        }

        // Only the anchor subscribes to a remote user's high stream when that user starts video.
        // onUserVideoStop below unsubscribes the same stream type.
        override fun onUserVideoStart(uid: Long, maxProfile: Int) {
            if (isAnchor) {
                engine.subscribeRemoteVideoStream(
                    uid,
                    NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true
                )
            }
            super.onUserVideoStart(uid, maxProfile)
        }

        override fun onUserVideoStop(uid: Long) {
            if (isAnchor) {
                engine.subscribeRemoteVideoStream(
                    uid,
                    NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, false
                )
            }
            super.onUserVideoStop(uid)
        }

        override fun onFirstVideoFrameRender(
            userID: Long,
            streamType: NERtcVideoStreamType?,
            width: Int,
            height: Int,
            elapsedTime: Long
        ) {

        }

        override fun onLabFeatureCallback(key: String, param: Any?) {

        }

        override fun onAudioDeviceChanged(selected: Int) {
            // Keeps AudioOption in step with the device the engine reports as selected.
            AudioOption.setAudioDevice(selected)
            super.onAudioDeviceChanged(selected)
        }

        override fun onDisconnect(reason: Int) {
            super.onDisconnect(reason)

            // An audience disconnect raises no error. The anchor gets ErrorInfo with code 1.
            if (isAnchor) {
                delegate?.onError(ErrorInfo(true, 1, "rtc disconnect"))
            }
        }

        override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, uid: Long) {
            super.onJoinChannel(result, channelId, elapsed, uid)
            // A nonzero result is reported for either role with that result as the code. On
            // success, only the anchor registers a push task.
            if (result != 0) {
                delegate?.onError(ErrorInfo(true, result, "join rtc error"))
            } else {
                if (isAnchor) {
                    liveInfo?.run {
                        // A missing channelInfo or pushUrl gives an empty push URL, and the task
                        // still pairs it with the anchor's roomUid.
                        val pushUrl = channelInfo?.pushUrl ?: ""
                        val liveStreamTaskRecorder = LiveStreamTaskRecorder(pushUrl, anchor!!.roomUid!!)
                        LiveStream.addLiveStreamTask(liveStreamTaskRecorder)
                    }
                }
            }
        }

        override fun onLiveStreamState(taskId: String, pushUrl: String, liveState: Int) {
            super.onLiveStreamState(taskId, pushUrl, liveState)
            Log.e("pushStream", "taskId=$taskId,liveState=$liveState")
        }
    }

    fun getDelegate(): LiveRoomDelegate? = LiveRoomServiceImpl.delegate

    fun setDelegate(value: LiveRoomDelegate?) {
        LiveRoomServiceImpl.delegate = value
    }

    fun getRtcDelegate(): NERtcCallbackTemp? = rtcDelegate

    fun setRtcDelegate(value: NERtcCallbackTemp?) {
        rtcDelegate = value
    }

    fun getLiveInfo(): LiveInfo? = liveInfo

    fun setLiveInfo(value: LiveInfo?) {
        liveInfo = value
    }

    /**
     * Clears the delegate, tears down chat, releases the engine and cancels roomScope, which stops
     * pending launched requests. isAnchor, isManager and rtcDelegate keep their values, and a
     * fresh setupWithOptions is needed to get a new scope.
     */
    fun destroy() {
        delegate = null
        ChatRoomControl.destroy()
        engine.release()
        roomScope?.cancel()
        roomScope = null
        liveInfo = null
    }

    override fun setupWithOptions(context: Context, appKey: String) {
        val options = NERtcOption()
        options.logLevel = 3
        // If init throws, the method returns early and roomScope stays null.
        try {
            engine.init(
                context,
                appKey,
                rtcCallback,
                options
            )
        } catch (e: Throwable) {
            // engine init failed: skip video config and scope setup
            return
        }
        // Default config of 1080x1920, bitrate 2000 and minimum 800. createRoom replaces it with a
        // new NERtcVideoConfig built from its own parameters.
        val videoConfig = NERtcVideoConfig()
        videoConfig.width = 1080
        videoConfig.height = 1920
        videoConfig.videoCropMode = 1

        /**
         * 帧率
         */
        videoConfig.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_30

        /**
         * 码率
         */
        videoConfig.bitrate = 2000
        videoConfig.minBitrate = 800

        engine.setLocalVideoConfig(videoConfig)
        roomScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    override fun addDelegate(delegate: LiveRoomDelegate) {
        if (LiveRoomServiceImpl.delegate != null) {
            return
        }
        LiveRoomServiceImpl.delegate = delegate
        // Runs only for the first delegate accepted, because a later call returns before reaching
        // this line.
        ChatRoomControl.init(delegate)
    }

    override fun removeDelegate(delegate: LiveRoomDelegate) {
        // Clears whatever delegate is stored; the argument is not compared with it.
        LiveRoomServiceImpl.delegate = null
    }

    override fun virtualBackGround(enable: Boolean, filePath: String?) {
        // A null filePath passes a null source to the engine. Otherwise the path becomes the
        // source, with source type 2.
        val source = filePath?.run {
            val backgroundColor = NERtcVirtualBackgroundSource()
            backgroundColor.backgroundSourceType = 2
            backgroundColor.source = this
            backgroundColor
        }
        NERtcEx.getInstance().enableVirtualBackground(enable, source)
    }

    override fun saveCacheFile(uri: Uri, context: Context) {
        // The copy runs in roomScope and is skipped while the scope is null.
        roomScope?.launch {
            com.jalnolia.live.saveCacheFile(uri, context)
        }
    }

    /**
     * Engine settings are applied synchronously, before the collector is launched. Its outcome
     * reaches the caller only through callback.
     */
    override fun createRoom(param: CreateRoomParam, callback: NetRequestCallback<LiveInfo>) {
        isAnchor = true
        val videoConfig = NERtcVideoConfig()
        videoConfig.width = param.videoWidth
        videoConfig.height = param.videoHeight
        videoConfig.videoCropMode = 1

        /**
         * 帧率
         */
        videoConfig.frameRate = param.frameRate
        engine.setLocalVideoConfig(videoConfig)

        /**
         * 音频模式
         */
        if (param.mAudioScenario == 2) {
            engine.setAudioProfile(
                6,
                param.mAudioScenario
            )
        } else {
            engine.setAudioProfile(5, param.mAudioScenario)
        }
        /**
         * 通信模式
         */
        engine.setChannelProfile(1)

        /**
         * 角色
         */
        engine.setClientRole(0)

        /**
         * 推流
         */
        val params = NERtcParameters()
        // Set before enableLocalVideo, through the same NERtcParameters object passed to
        // setParameters.
        params.set(NERtcParameters.KEY_PUBLISH_SELF_STREAM, true)
        engine.setParameters(params)

        /**
         * 开启视频模式
         */
        engine.enableLocalVideo(true)
        roomScope?.launch {
            createRoomCollector(param, callback)
        }
    }

    /**
     * Joins RTC with the anchor's checksum, the room name and roomUid, using 0 when roomUid is
     * missing. The chat room is joined only when joinChannel returns 0; otherwise the engine code
     * goes to callback.error and chat is not attempted.
     */
    internal fun anchorJoinRoom(liveInfo: LiveInfo, callback: NetRequestCallback<LiveInfo>) {
        this.liveInfo = liveInfo
        val code = engine.joinChannel(
            liveInfo.anchor?.roomCheckSum,
            liveInfo.roomInfo?.roomName,
            liveInfo.anchor?.roomUid ?: 0L
        )
        if (code == 0) {
            joinChatRoom(liveInfo, callback)
        } else {
            callback.error(code, "join rtc channel failed")
        }
    }

    /**
     * Picks anchor or joinUserInfo from isAnchor, so every caller sets isAnchor before calling
     * this.
     */
    private fun joinChatRoom(liveInfo: LiveInfo, callback: NetRequestCallback<LiveInfo>) {
        ChatRoomControl.joinChatRoom(
            liveInfo.chatRoomInfo.chatId,
            (if (isAnchor) liveInfo.anchor else liveInfo.joinUserInfo)!!,
            isAnchor,
            JoinChatRoomCallback(callback, liveInfo)
        )
    }

    override fun destroyRoom(callback: NetRequestCallback<Unit>) {
        // liveInfo is the only guard. Without it, error code 2 is returned and no request is
        // launched.
        if (liveInfo != null) {
            roomScope?.launch {
                destroyRoomCollector(callback)
            }
        } else {
            callback.error(2, "roomId is empty")
        }
    }

    override fun leaveChatRoomAndRtc() {
        engine.leaveChannel()
        ChatRoomControl.leaveChatRoom()
    }

    /**
     * Joins RTC only, with no chat. Success is reported as soon as joinChannel returns 0, without
     * waiting for onJoinChannel.
     */
    override fun audienceJoinRoom(liveInfo: LiveInfo, callback: NetRequestCallback<LiveInfo>) {
        this.liveInfo = liveInfo
        isAnchor = false
        isManager = liveInfo.isManager()
        val code = engine.joinChannel(
            liveInfo.joinUserInfo?.roomCheckSum,
            liveInfo.roomInfo?.roomName,
            liveInfo.joinUserInfo?.roomUid ?: 0L
        )
        if (code == 0) {
            callback.success()
        } else {
            callback.error(code, "join rtc channel failed")
        }
    }

    override fun enterRoom(liveInfo: LiveInfo, callback: NetRequestCallback<LiveInfo>) {
        // Turns off local video and audio for the audience. isAnchor is set false before
        // joinChatRoom, so joinUserInfo is the user that joins the chat.
        isAnchor = false
        isManager = liveInfo.isManager()
        engine.enableLocalVideo(false)
        engine.muteLocalAudioStream(false)
        engine.enableLocalAudio(false)
        this.liveInfo = liveInfo
        joinChatRoom(liveInfo, callback)
    }

    override fun leaveRoom(callback: NetRequestCallback<Unit>) {
        // Leaves chat only; any RTC channel stays joined. Success is reported immediately.
        ChatRoomControl.leaveChatRoom()
        callback.success()
    }

    override fun updateLiveStream(
        liveRecoder: LiveStreamTaskRecorder,
        callback: NetRequestCallback<Int>
    ): Int {
        val streamTask = LiveStream.getStreamTask(liveRecoder)
        // Type 0 gives the single-anchor layout, 2 the PK layout and 3 the seat layout. Any other
        // type, such as 1, leaves the layout null.
        streamTask.layout = when (liveRecoder.type) {
            0 -> {
                LiveStream.getSignalAnchorStreamLayout(liveRecoder)
            }
            2 -> {
                LiveStream.getPkLiveStreamLayout(liveRecoder)
            }
            3 -> {
                LiveStream.getSeatLiveStreamLayout(liveRecoder)
            }
            else -> {
                null
            }
        }
        // Returns whatever LiveStream.updateStreamTask returns for the updated task.
        return LiveStream.updateStreamTask(streamTask, callback)
    }

    override fun joinRtcChannel(token: String, channelName: String, uid: Long) {
        // The joinChannel result is discarded, so failures show up only through onJoinChannel.
        engine.joinChannel(token, channelName, uid)
    }

    override fun leaveRtcChannel() {
        engine.leaveChannel()
    }

    override fun sendTextMessage(msg: String) {
        // Passes the current role flags, which come from the most recent join or create call.
        ChatRoomControl.sendTextMsg(isAnchor, isManager, msg)
    }

    override fun sendTextMessageWithCallBack(msg: String, requestCallback: RequestCallback<Void?>) {
        ChatRoomControl.sendTextMsgWithCallBack(isAnchor, isManager, msg, requestCallback)
    }

    override fun getAudioOption(): AudioOption {
        // Returns the shared singleton, not a copy.
        return AudioOption
    }

    override fun getVideoOption(): VideoOption {
        return VideoOption
    }

    override fun addNERTCDelegate(delegate: NERtcCallbackTemp) {
        rtcDelegate = delegate
    }

    override fun queryChatRoomInfo(
        roomId: String,
        callback: NetRequestCallback<ChatRoomInfo>
    ) {
        ChatRoomControl.queryChatRoomInfo(roomId, callback)
    }

    override fun pullMessageHistory(
        startTime: Long,
        limit: Int,
        direction: QueryDirectionEnum,
        info: String?
    ) {
        ChatRoomControl.pullMessageHistory(startTime, limit, direction, info)
    }

    override fun getMuteUserList(roomId: String, callback: NetRequestCallback<List<MuteUserInfo>>) {
        // Like the other network calls below, this runs in roomScope and is dropped while the
        // scope is null.
        roomScope?.launch {
            getMuteUserListCollector(roomId, callback)
        }
    }

    override fun getLiveGoodList(
        isAnchor: String,
        liveNo: String,
        pageNo: String,
        pageSize: String,
        storeId: String,
        callback: NetRequestCallback<LiveGoodInfo>
    ) {
        // Here the isAnchor parameter is a String that shadows the Boolean field, and it is passed
        // on unchanged.
        roomScope?.launch {
            getLiveGoodListCollector(isAnchor, liveNo, pageNo, pageSize, storeId, callback)
        }
    }

    override fun muteUser(
        muteDuration: String,
        operator: String,
        roomId: String,
        target: String,
        callback: NetRequestCallback<MuteDataInfo>
    ) {
        roomScope?.launch {
            // The fully qualified name calls the package-level muteUser function, not this
            // override.
            com.jalnolia.live.muteUser(muteDuration, operator, roomId, target, callback)
        }
    }


    override fun withDrawMsg(
        fromAcc: String,
        msgId: String,
        msgTimetag: String,
        operatorAcc: String,
        roomid: String,
        callback: NetRequestCallback<Unit>
    ) {
        roomScope?.launch {
            // Calls the package-level withDrawMsg function, and its result is reported only
            // through callback.
            com.jalnolia.live.withDrawMsg(fromAcc, msgId, msgTimetag, operatorAcc, roomid, callback)
        }
    }


}

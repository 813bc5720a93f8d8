/*
 * Singleton that runs one audio or video call at a time on top of the NIM messaging SDK and the
 * NERtc engine. It listens for online-status changes, incoming messages and custom notifications,
 * and shows incoming-call and message popups. It fetches a token, joins a channel, and routes each
 * engine callback to whichever screen `teamChatType` selects: the full-screen audio UI, the
 * full-screen video UI, or a floating audio or video window. All call state lives in shared
 * mutable fields. A normal order is `registObserver`, then a `start*` method that sets the UI and
 * type, then `joinRoom`, then the engine's `onUserJoined`, and finally `hangup`. `hangup` reports
 * to the server, releases the engine, resets every field and sets `destroyRTC`, so later hangups
 * do nothing until a `start*` method runs again.
 */
package com.example.yiyaoguan111.teamchat.float_window

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.ChatWEBActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.api.InOutApi
import com.example.yiyaoguan111.entity.AudioVideoRequest
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.DocInfo
import com.example.yiyaoguan111.entity.RejectBeforConnectedRequest
import com.example.yiyaoguan111.entity.SaveVideoRecordRequest
import com.example.yiyaoguan111.entity.TokenRequest
import com.example.yiyaoguan111.entity.UserInOutRoomRequest
import com.example.yiyaoguan111.netease.im.WangYiChatLoginManager
import com.example.yiyaoguan111.netease.widget.ToggleState
import com.example.yiyaoguan111.teamchat.CallHelper
import com.example.yiyaoguan111.teamchat.InoutManager
import com.example.yiyaoguan111.teamchat.activity.TeamAVChatActivity
import com.example.yiyaoguan111.teamchat.entity.AVChatType
import com.example.yiyaoguan111.teamchat.entity.AudioVideoNotifycationData
import com.example.yiyaoguan111.teamchat.extensions.CardAttachment
import com.example.yiyaoguan111.teamchat.extensions.ControllAttachment
import com.example.yiyaoguan111.teamchat.extensions.CustomAttachParser
import com.example.yiyaoguan111.teamchat.extensions.CustomAttachment
import com.example.yiyaoguan111.teamchat.extensions.SelfJoinRoomAttachment
import com.example.yiyaoguan111.teamchat.pop.AudioVideoPopupWindow
import com.example.yiyaoguan111.teamchat.pop.WyMessagePopupWindow
import com.example.yiyaoguan111.teamchat.state.AudioCallStatus
import com.example.yiyaoguan111.teamchat.state.TeamChatType
import com.example.yiyaoguan111.teamchat.ui.TeamChatAudioUI
import com.example.yiyaoguan111.teamchat.ui.TeamChatVideoUI
import com.example.yiyaoguan111.util.ActivityUtil
import com.example.yiyaoguan111.util.AppConfig
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.PermissionUtil
import com.example.yiyaoguan111.util.StringUtil
import com.google.gson.Gson
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.lava.nertc.sdk.NERtcParameters
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.util.NIMUtil
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcCallbackExTemp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

/**
 * The constructor is private, so the only instance is the one reached through `getInstance()` or
 * `instance`.
 */
class FloatWindowManager private constructor() {
    companion object {
        /**
         * Created on first access under a lock, so concurrent first callers still get one shared
         * object.
         */
        private val floatManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FloatWindowManager()
        }

        @JvmStatic
        fun getInstance(): FloatWindowManager = floatManager

        @get:JvmName("instance")
        val instance: FloatWindowManager get() = floatManager
    }

    /**
     * Local mute and camera flags. `onUserJoined` applies them through `toggleAudio` and
     * `toggleVideo`, and `toggleMute` flips the audio one, so choices made before the call
     * connects take effect once it does.
     */
    var isLocalAudioOff = false
    var isLocalVideoOff = false

    /**
     * Set to true when the user accepts the incoming-call popup. While it is true, `onJoinChannel`
     * skips sending `SelfJoinRoomAttachment`. `reSetStauts` clears it.
     */
    var isFromNotify = false

    /**
     * Becomes true at the end of `releaseRtcAndView` and makes `hangup` return at once; each of
     * the four `start*` methods sets it back to false.
     */
    private var destroyRTC = false

    private var chatVideoUi: TeamChatVideoUI? = null

    private var chatAudioUi: TeamChatAudioUI? = null

    /**
     * Guards `initRtc` so that engine setup runs only once per call; `reSetStauts` clears it so
     * the next call sets the engine up again.
     */
    var isRTCInit = false


    var docInfo: DocInfo? = null

    /**
     * True while a floating window is attached. While it is true, both the incoming-call popup and
     * the message popup are suppressed.
     */
    var isFloatWindowShow = false
    private var floatView: FloatView? = null
    private var floatVideoLayout: FloatVideoLayout? = null
    private var floatAudioLayout: FloatAudioLayout? = null

    /**
     * Last device code reported by `onAudioDeviceChanged`, or null before any report. The `start*`
     * methods replay it to a newly attached UI, and `handleSpeakerClick` reads it.
     */
    private var selectDevice: Int? = null

    internal var neRtcEx: NERtcEx? = null

    /**
     * Becomes true when the remote user joins. It decides which status `hangup` reports and
     * whether a newly attached UI shows the connected or the waiting state.
     */
    var isConnected: Boolean = false

    var isRemoteAudioOn: Boolean = true //是否打开了麦克风
    var isRemoteVideoOn: Boolean = true //是否打开了摄像头

    /**
     * -1 means no remote user yet; volume indications are ignored until `onUserJoined` stores the
     * real uid, which is also the stream that `onUserVideoStart` subscribes to.
     */
    var remoteAccount = -1L

    /**
     * Every dispatch method (`setAudioStatus`, `onUserJoined`, `setCountTime`, `onAVChatUserLeave`
     * and others) picks its target UI from this value.
     */
    var teamChatType = TeamChatType.VIDEO //默认视频通话

    var localPreviewInSmallSize = true //主画面是否显示本地图像,默认不显示

    var roomId = ""

    var audioToggleStatus = ToggleState.ON //默认麦克风打开
    var videoCameraToggleStatus = ToggleState.ON //默认摄像头打开

    /**
     * Elapsed-realtime timestamp of the first connection; it is only written while it is 0, so a
     * second `onUserJoined` in the same call keeps the original start.
     */
    var mCountDown = 0L

    /**
     * Call identity passed on to `TeamAVChatActivity` by `openSession`. Some of these fields are
     * filled from the incoming-call notification, and most are cleared by `reSetStauts`.
     */
    var accId = ""
    var consultId = ""
    var channelId = ""
    var inquiryNo = ""
    var patinetName: String = ""
    var age: String = ""
    var sex: String = ""
    var channelName = ""
    var docId = ""
    var docAccId = ""
    /**
     * A value of "1" makes `getInOutRoomFlow` call the `userInOutRoomHis` endpoint instead of
     * `userInOutRoom`. It is copied from custom notifications.
     */
    var isHis = ""
    var regNo = ""

    var chatType: AVChatType = AVChatType.AUDIO

    /**
     * Incoming-call popup. `showVideoAudioDialog` does not build a new one while this one is
     * showing, so at most one is visible at a time.
     */
    var videoAudioDialog: AudioVideoPopupWindow? = null

    var wyMsgDialog: WyMessagePopupWindow? = null

    /**
     * Main-thread handler, used to show toasts or hang up from flow error handlers and to delay
     * float-window clicks by 500 ms.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Floating-window size in pixels. The defaults are the 85x128 dp video size, and
     * `startRtcAudioForFloatWindow` changes it to 68x68 dp.
     */
    var width = ActivityUtil.dip2px(BaseApplication.getInstance(),85f)
    var height = ActivityUtil.dip2px(BaseApplication.getInstance(),128f)

    /**
     * Collectors in this scope run on the main thread while `flowOn(Dispatchers.IO)` moves the
     * network call off it; the `SupervisorJob` keeps one failed child from cancelling the others.
     */
    private val chatScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())



    // 用户在线状态变化观察者。
    private val userStatusObserver: Observer<StatusCode> = Observer { code ->
        when {
            // When the status means the SDK will not log in again by itself, the app logs out of
            // IM and ends the call as a self hangup.
            code.wontAutoLogin() -> {
                WangYiChatLoginManager.imLogout(BaseApplication.getInstance(), true)
                hangup(true) {

                }
            }
        }
    }

    //接收自定义系统通知观察者
    private val customNotification = Observer<CustomNotification> {
        // The notification body is a JSON object; a malformed body throws here and is only printed
        // by the catch below.
        try {
            if (it.content.isEmpty()) {
                return@Observer
            }
            val notifyStr = it.content
            val jsonObject = JSONObject(notifyStr)
            // `isHis` and `regNo` are copied before branching, so both an end-call notice and an
            // invite update them.
            if (jsonObject.has("isHis")) {
                getInstance().isHis = jsonObject.getString("isHis") ?: ""
            }
            if (jsonObject.has("regNo")) {
                getInstance().regNo = jsonObject.getString("regNo") ?: ""
            }
            // An `offCall` key means the call was ended remotely: any showing invite popup is
            // dismissed and the call ends with `isSelfHangUp` false, so no control message is sent
            // back.
            if (jsonObject.has("offCall")) {
                if (videoAudioDialog != null && videoAudioDialog!!.isShowing)
                    videoAudioDialog?.dismiss()
                hangup(false) {

                }
            } else {
                // Any other notification counts as an invite only when it carries both `docId` and
                // `channelName`; the whole JSON is passed on for parsing.
                if (jsonObject.has("docId") && jsonObject.has("channelName"))
                    showVideoAudioDialog(jsonObject.toString())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //接收消息观察者
    private val incomingMessageObserver: Observer<List<IMMessage>> =
        Observer {
            // Only the first message of a batch is handled; for example, with three texts
            // delivered together, only `it[0]` produces a popup.
            if (it.isEmpty())
                return@Observer

            when (it[0].msgType) {
                // Text messages go both to the popup and to the in-call banner; images only get
                // the popup, with their content replaced by a placeholder.
                MsgTypeEnum.text -> {
                    showMessageDialog(it[0])
                    showNewMsg(it[0].content, docInfo?.docName ?: "", it[0].remoteExtension)
                }
                MsgTypeEnum.image -> {
                    it[0].content = "[您收到一条消息]"
                    showMessageDialog(it[0])
                }
                // Only `CardAttachment` custom messages are shown: the card title goes to the
                // banner, and the popup gets the placeholder text.
                MsgTypeEnum.custom -> {
                    val mAttachment = it[0].attachment
                    if (mAttachment is CardAttachment) {
                        showNewMsg(
                            mAttachment.title + " >",
                            docInfo?.docName ?: "",
                            it[0].remoteExtension
                        )
                        it[0].content = "[您收到一条消息]"
                        showMessageDialog(it[0])
                    }
                }
                else -> {

                }
            }
        }


    /**
     * `true` subscribes and `false` unsubscribes the same three observer fields; because the same
     * instances are passed, a later `false` removes exactly what `true` added.
     */
    fun registObserver(isRegist: Boolean) {
        //订阅用户状态变更事件
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(userStatusObserver, isRegist)

        //订阅消息
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeReceiveMessage(
                incomingMessageObserver,
                isRegist
            )
        // 订阅自定义系统通知。
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(customNotification, isRegist)
    }

    /**
     * The reference is dropped only when the dialog is showing; a dialog that is already hidden
     * keeps its reference.
     */
    fun hideWyMsgDialog() {
        if (wyMsgDialog?.isShowing == true) {
            wyMsgDialog?.dismiss()
            wyMsgDialog = null
        }
    }

    /**
     * Declines a pending invite: it dismisses the popup, reports status "3" to the server, sends a
     * `ControllAttachment` to `docAccId` and drops the popup. Nothing happens unless the popup is
     * showing.
     */
    fun hideVideoAudioDialog() {
        if (videoAudioDialog?.isShowing == true) {
            videoAudioDialog?.dismiss()
            rejectBeforConnected("3")
            sendCustomMsg(docAccId, ControllAttachment())
            videoAudioDialog = null
        }
    }

    /**
     * Shows the incoming-call popup only when the call screen is not on top, no floating window is
     * shown and no popup is already visible. Parse failures are caught and printed.
     */
    fun showVideoAudioDialog(jsonObject: String) {
        try {
            val topActivity = BaseApplication.getInstance().topActivity
            if ((topActivity !is TeamAVChatActivity) && !isFloatWindowShow) {
                if (videoAudioDialog == null || !videoAudioDialog!!.isShowing) {
                    // Read from the cache under `StringUtil.TOKEN`, defaulting to "", and passed
                    // to `checkDocRoom` once the user accepts.
                    val userAccId = CacheUtils.getString(topActivity, StringUtil.TOKEN, "")
                    val audioVideoNotifycationData = Gson().fromJson(
                        jsonObject,
                        AudioVideoNotifycationData::class.java
                    )
                    // Only the exact value "video" gives a video call; any other `callTypes`, null
                    // included, gives audio.
                    val chatType =
                        if (audioVideoNotifycationData.callTypes == "video") AVChatType.VIDEO else AVChatType.AUDIO

                    // These ids are stored on the singleton before the popup appears, so a decline
                    // through `hideVideoAudioDialog` can address `docAccId`.
                    getInstance().channelId = audioVideoNotifycationData.channelId
                    getInstance().docId = audioVideoNotifycationData.docId

                    getInstance().inquiryNo = audioVideoNotifycationData.inquiryNo ?: ""

                    getInstance().docAccId = audioVideoNotifycationData.docAccId ?: ""


                    videoAudioDialog = AudioVideoPopupWindow(
                        topActivity,
                        audioVideoNotifycationData,
                        chatType,
                        {
                            // Decline action: goes through `hideVideoAudioDialog`, which reports
                            // the rejection and notifies the other side.
                            hideVideoAudioDialog()
                        }) {
                        // Accept action: the popup is dismissed without a rejection report.
                        // `isFromNotify` is marked before the room check, so the later join does
                        // not announce itself.
                        videoAudioDialog?.dismiss()
                        isFromNotify = true
                        checkDocRoom(userAccId, audioVideoNotifycationData, topActivity, chatType)
                    }
                    videoAudioDialog?.show(topActivity.window.decorView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0L)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shows the message popup only for messages whose remote extension has a "docImg" key. The
     * popup is also skipped while the call screen, the chat web screen or a floating window is
     * shown, and while a message popup is already visible.
     */
    private fun showMessageDialog(imMessage: IMMessage) {
        try {
            if (imMessage.remoteExtension.containsKey("docImg")) {
                val topActivity = BaseApplication.getInstance().topActivity
                if ((topActivity !is TeamAVChatActivity) && (topActivity !is ChatWEBActivity) && !isFloatWindowShow) {
                    if (wyMsgDialog == null || !wyMsgDialog!!.isShowing) {
                        wyMsgDialog = WyMessagePopupWindow(topActivity, imMessage)
                        wyMsgDialog?.show(topActivity.window.decorView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 5000L)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Collapses the floating variants onto their base type: `FLOAT_AUDIO` gives `AUDIO` and
     * `FLOAT_VIDEO` gives `VIDEO`.
     */
    private fun getCallType(): AVChatType = when (teamChatType) {
        TeamChatType.AUDIO,
        TeamChatType.FLOAT_AUDIO -> {
            AVChatType.AUDIO
        }
        TeamChatType.VIDEO,
        TeamChatType.FLOAT_VIDEO -> {
            AVChatType.VIDEO
        }
    }

    private fun showNewMsg(
        messageContent: String,
        fromAccount: String,
        map: Map<String, Any>
    ) {
        // Messages without a "uid" extension never reach the in-call banner. Floating types match
        // neither branch, so they get no banner either.
        if (!map.containsKey("uid")) return
        if (teamChatType == TeamChatType.AUDIO) {
            chatAudioUi?.showNewMsg(messageContent, fromAccount)
        } else if (teamChatType == TeamChatType.VIDEO) {
            chatVideoUi?.showNewMsg(messageContent, fromAccount)
        }
    }


    /**
     * Stores the call type before the asynchronous token request, so later readers of `chatType`
     * already see the new value.
     */
    fun joinRoom(chatType: AVChatType, channelName: String, channelid: String) {
        this.chatType = chatType
        getToken(chatType, channelName, channelid)
    }


    private fun getToken(chatType: AVChatType, channelName: String, channelid: String) {
        chatScope.launch {
            // The cached member id is used both in the token request and as the RTC uid when the
            // channel is joined.
            val memberId = CacheUtils.getString(
                BaseApplication.getInstance(),
                "key_member_id", ""
            )
            // The flow emits a single response. If the token request throws, a toast shows the
            // failure and the call is hung up.
            flow<CommonEntity> {
                emit(
                    CommonNetWorkApi.getService(CommonApi::class.java)
                        .getToken(TokenRequest(memberId ?: ""))
                )
            }.catch {
                it.printStackTrace()
                mHandler.post {
                    ActivityUtil.showToast(BaseApplication.getInstance(), "加入房间失败")
                    hangup(true) {

                    }
                }
            }.flowOn(Dispatchers.IO)
                .collectLatest { dataInfo ->
                    // 用获取到的token加入房间
                    channelId = channelid
                    // Called here as well, so joining works even when no `start*` method set up
                    // the engine first; if one did, the call returns at once. The uid is the
                    // member id parsed as a Long: "12345" gives 12345, while "" or a non-numeric
                    // value gives 0.
                    initRtc()
                    neRtcEx?.joinChannel(
                        dataInfo.data.toString(),
                        channelName,
                        memberId?.toLongOrNull() ?: 0L
                    )
                }
        }
    }


    /**
     * If an engine reference already exists it is released and reused; otherwise the SDK instance
     * is fetched. After `reSetStauts` has nulled the reference, the instance is fetched again.
     */
    private fun setupNERtc() {
        //初始化引擎
        if (neRtcEx != null) {
            neRtcEx?.release()
        } else {
            neRtcEx = NERtcEx.getInstance()
        }
        neRtcEx?.apply {
            // The parameters are applied before `init`, so they are in force when the engine
            // starts.
            setParameters(NERtcParameters())


            val nertcOption = NERtcOption()

            try {
                // The app key is read from the manifest placeholders under `NIM_APPKEY`, and
                // `neRtcCallback` receives every engine event.
                init(
                    BaseApplication.getInstance(),
                    ActivityUtil.getApplicationPlaceholders(
                        BaseApplication.getInstance(),
                        ActivityUtil.NIM_APPKEY
                    ),
                    neRtcCallback,
                    nertcOption
                )

                // Channel settings are applied only after a successful `init`.
                initRtcParams()
            } catch (e: Exception) {
                // If the first `init` throws, the global instance is released and `init` is
                // retried once; a second failure is only printed.
                NERtcEx.getInstance().release()
                try {
                    init(
                        BaseApplication.getInstance(),
                        ActivityUtil.getApplicationPlaceholders(
                            BaseApplication.getInstance(),
                            ActivityUtil.NIM_APPKEY
                        ),
                        neRtcCallback,
                        nertcOption
                    )

                    initRtcParams()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    }

    private fun initRtcParams() {
        neRtcEx?.apply {
            // 视频通话，模式为0
            // 直播模式的角色写1
            setChannelProfile(0)

            // `NERtcVideoConfig` is used with its default values.
            setLocalVideoConfig(NERtcVideoConfig())

            // 设置音频 scenario，场景
            setAudioProfile(1, 1)

            // Reports volume every 1000 ms, which feeds `onRemoteAudioVolumeIndication` and
            // through it the volume indicator in the UI.
            enableAudioVolumeIndication(true, 1000, false)

        }
    }



    /**
     * Engine event handler; each override updates the shared state and then forwards the event to
     * the UI that `teamChatType` selects.
     */
    private val neRtcCallback = object : NERtcCallbackExTemp() {

        /**********
         * 房间事件回调
         */
        override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, uid: Long) {
            // 本地用户加入房间回调
            if (result != 0) {
                // A non-zero result shows the code in a toast and ends the call as a self hangup;
                // the return stops the join notice from being sent.
                onJoinRoomFailed(result, null)
                hangup(true) {

                }
                return
            }
            // Only a call the app started itself sends `SelfJoinRoomAttachment` to `docAccId`; a
            // call accepted from a notification does not.
            if (!isFromNotify)
                sendCustomMsg(docAccId, SelfJoinRoomAttachment())
        }

        override fun onUserJoined(uid: Long, joinExtraInfo: NERtcUserJoinExtraInfo) {
            //新用户uid加入回调
            remoteAccount = uid
            isConnected = true
            ActivityUtil.showToast(
                BaseApplication.getInstance(),
                "已接通"
            )
            // For example, a second join in the same call finds `mCountDown` already set, so the
            // original start time is kept.
            if (mCountDown == 0L)
                mCountDown = SystemClock.elapsedRealtime()
            startCountTimeDown()
            // Reports event "1" to the server; a non-zero response code shows the server's
            // message.
            submitJoinRoomRecord()

            this@FloatWindowManager.onUserJoined()
            // The local mute and camera flags are applied only after connecting, so settings made
            // while waiting take effect now.
            toggleAudio()
            toggleVideo()

        }

        // Any remote user leaving ends the call with `isSelfHangUp` false.
        override fun onUserLeave(uid: Long, reason: Int, leaveExtraInfo: NERtcUserLeaveExtraInfo) {
            //用户uid离开房间回调
            hangup(false) {

            }
        }

        // Shows the new device's label from `getAudioToastText`, then stores the code and forwards
        // it through `onAudioDevice`.
        override fun onAudioDeviceChanged(selected: Int) {
            ActivityUtil.showToast(
                BaseApplication.getInstance(),
                "正在使用${getAudioToastText(selected)}播放"
            )
            onAudioDevice(selected)
        }

        /**********
         * 音频事件回调
         */
        override fun onRemoteAudioVolumeIndication(
            volumeArray: Array<out NERtcAudioVolumeInfo>?,
            totalVolume: Int
        ) {
            // Volume samples that arrive before a remote user joins are dropped.
            if (remoteAccount == -1L) return
            //连麦响度
            volumeArray?.let { it ->
                val mVolume =
                    it.firstOrNull { it.uid == remoteAccount }

                // Only the remote user's entry is used, multiplied by 100; a volume of 3 gives
                // 300.
                mVolume?.let {
                    changeVoiceIntensity(
                        it.volume * 100
                    )
                }

            }

        }

        override fun onUserAudioStart(uid: Long) {
            //userID的用户打开了麦克风
            isRemoteAudioOn = true
            setAudioStatus()
        }

        override fun onUserAudioStop(uid: Long) {
            //userID的用户关闭了麦克风
            isRemoteAudioOn = false
            setAudioStatus()
        }

        /**********
         * 视频事件回调
         */
        override fun onUserVideoStart(uid: Long, maxProfile: Int) {
            //userID 用户打开了摄像头
            isRemoteVideoOn = true
            setVideoStatus()
            // Subscribes to the high-quality stream of the stored `remoteAccount`, not of the
            // callback's `uid`.
            neRtcEx?.run {
                subscribeRemoteVideoStream(
                    remoteAccount,
                    NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh,
                    true
                )
            }
        }

        override fun onUserVideoStop(uid: Long) {
            //userID的用户关闭了摄像头
            isRemoteVideoOn = false
            setVideoStatus()
        }

    }

    /**
     * Only the full-screen UIs show voice intensity; the floating types fall into the empty
     * branch.
     */
    private fun changeVoiceIntensity(voiceIntensity: Int) {
        when (teamChatType) {
            TeamChatType.AUDIO -> chatAudioUi?.changeVoiceIntensity(
                voiceIntensity
            )
            TeamChatType.VIDEO -> chatVideoUi?.changeVoiceIntensity(
                voiceIntensity
            )
                else -> {

            }
        }
    }


    /**
     * Idempotent within a call: the first call sets up the engine and sets `isRTCInit`, and later
     * calls return until `reSetStauts` clears the flag.
     */
    private fun initRtc() {
        if (isRTCInit) {
            return
        }
        setupNERtc()
        isRTCInit = true
    }


    /**
     * Attaches the full-screen video UI. `destroyRTC` is cleared so `hangup` works again, and the
     * last audio device is replayed. When already connected, for example when returning from the
     * floating window, the UI re-renders; otherwise it starts the local preview while waiting.
     */
    fun startRtcForVideo(chatVideoUi: TeamChatVideoUI) {
        destroyRTC = false
        teamChatType = TeamChatType.VIDEO
        this.chatVideoUi = chatVideoUi
        initRtc()
        onAudioDevice(selectDevice)
        if (isConnected) {
            this.chatVideoUi?.reRender()
        } else {
            this.chatVideoUi?.startLocalPreview()
        }
    }

    /**
     * Audio counterpart of `startRtcForVideo`: when already connected it pushes the current remote
     * mic state and shows the connected status; otherwise it shows the waiting status.
     */
    fun startRtcForAudio(chatAudioUI: TeamChatAudioUI) {
        teamChatType = TeamChatType.AUDIO
        this.chatAudioUi = chatAudioUI
        destroyRTC = false
        initRtc()
        onAudioDevice(selectDevice)
        if (isConnected) {
            setAudioStatus()
            chatAudioUI.setStatus(AudioCallStatus.AUDIO_CONNECTED)
        } else {
            chatAudioUI.setStatus(AudioCallStatus.WAIT_CONNECTING)
        }
    }


    /**
     * Shows a 68 dp square floating audio window built on the application context. Tapping it
     * waits 500 ms, reopens the call screen and then removes the window. The engine is left
     * running, so the call continues while the window is shown.
     */
    fun startRtcAudioForFloatWindow(context: Context) {
        isFloatWindowShow = true
        width = ActivityUtil.dip2px(BaseApplication.getInstance(),68f)
        height = ActivityUtil.dip2px(BaseApplication.getInstance(),68f)
        destroyRTC = false
        teamChatType = TeamChatType.FLOAT_AUDIO
        initRtc()
        floatAudioLayout = FloatAudioLayout(context.applicationContext)
        floatView = FloatView(context.applicationContext)
        floatView?.setOnFloatViewClickListener(object :
            FloatView.OnFloatViewClickListener {
            override fun onClick() {
                mHandler.postDelayed({
                    openSession(context)
                    stopRtcAudioForWindow()
                },500)
            }
        })
        floatView?.layoutParams = FrameLayout.LayoutParams(width, height)
        // Safe to assert non-null because the layout was assigned a few lines above.
        floatView?.addView(floatAudioLayout!!)
        floatView?.addToWindow()
        if (isConnected) {
            floatAudioLayout?.setStatusForAudio(AudioCallStatus.AUDIO_CONNECTED)
        } else {
            floatAudioLayout?.setStatusForAudio(AudioCallStatus.WAIT_CONNECTING)
        }
        floatView?.update(
            width,
            height,
            ActivityUtil.dip2px(context, 6f),
            ActivityUtil.dip2px(context, 16f)
        )
    }

    /**
     * Video counterpart of the floating audio window, sized 85x128 dp; it shows the connected or
     * the waiting UI depending on `isConnected`.
     */
    fun startRtcVideoForFloatWindow(context: Context) {
        isFloatWindowShow = true
        width = ActivityUtil.dip2px(BaseApplication.getInstance(),85f)
        height = ActivityUtil.dip2px(BaseApplication.getInstance(),128f)
        destroyRTC = false
        teamChatType = TeamChatType.FLOAT_VIDEO
        initRtc()
        floatVideoLayout = FloatVideoLayout(context.applicationContext)
        floatView = FloatView(context.applicationContext)
        floatView?.setOnFloatViewClickListener(object :
            FloatView.OnFloatViewClickListener {
            override fun onClick() {
                mHandler.postDelayed({
                    openSession(context)
                    stopRtcVideoForWindow()
                },500)
            }
        })
        floatView?.layoutParams = FrameLayout.LayoutParams(width, height)
        floatView?.addView(floatVideoLayout!!)
        floatView?.addToWindow()
        if (isConnected) {
            floatVideoLayout?.showVideoConnectedUi()
        } else {
            floatVideoLayout?.showVideoWaitCall()
        }
        floatView?.update(
            width,
            height,
            ActivityUtil.dip2px(context, 6f),
            ActivityUtil.dip2px(context, 16f)
        )
    }

    /**
     * Removes and destroys only the floating window. Engine, call state and `teamChatType` stay as
     * they are, so the call continues.
     */
    fun stopRtcAudioForWindow() {
        isFloatWindowShow = false
        floatView?.removeFromWindow()
        floatView = null
        floatAudioLayout?.onDestory()
        floatAudioLayout = null
    }


    fun stopRtcVideoForWindow() {
        isFloatWindowShow = false
        floatView?.removeFromWindow()
        floatView = null
        floatVideoLayout?.onDestory()
        floatVideoLayout = null
    }

    private fun openSession(context: Context) {
        // The floating video and full-screen video types open a video call screen; every other
        // type opens an audio one.
        val callType: AVChatType = when (teamChatType) {
            TeamChatType.VIDEO,
            TeamChatType.FLOAT_VIDEO -> {
                AVChatType.VIDEO
            }
            else -> {
                AVChatType.AUDIO
            }
        }

        TeamAVChatActivity.startActivity(
            context,
            callType,
            accId,
            0L,
            consultId,
            channelName,
            channelId,
            inquiryNo,
            patinetName,
            age,
            sex,
            docId,
            docAccId
        )
    }

    /**************************************************************
     *********************状态观察者*********************************
     ***************************************************************/
    fun onJoinRoomFailed(code: Int, e: Throwable?) {
        // The message part is empty when no throwable is given, as in `onJoinChannel`.
        ActivityUtil.showToast(
            BaseApplication.getInstance(),
            "join room failed, code=$code,e=${e?.message ?: ""}"
        )
    }


    /**************************************************************
     *********************状态观察者END*********************************
     ***************************************************************/


    /**************************************************************
     ****************设备变化调用统一接口(console)**********************
     ***************************************************************/
    private fun onAVChatUserLeave() {
        // Called from `releaseRtcAndView` before `reSetStauts`, while `teamChatType` and the float
        // references still describe the active screen. Full-screen types finish the call activity,
        // and floating types remove the window.
        when (teamChatType) {
            TeamChatType.VIDEO -> closeSession()
            TeamChatType.AUDIO -> closeSession()
            TeamChatType.FLOAT_VIDEO -> stopRtcVideoForWindow()
            TeamChatType.FLOAT_AUDIO -> stopRtcAudioForWindow()
        }

    }

    private fun onUserJoined() {
        // Moves whichever screen is active into its connected state.
        when (teamChatType) {
            TeamChatType.AUDIO -> chatAudioUi?.setStatus(
                AudioCallStatus.AUDIO_CONNECTED
            )
            TeamChatType.VIDEO -> chatVideoUi?.startRemotePreview()
            TeamChatType.FLOAT_AUDIO -> floatAudioLayout?.setStatusForAudio(
                AudioCallStatus.AUDIO_CONNECTED
            )
            TeamChatType.FLOAT_VIDEO -> floatVideoLayout?.showVideoConnectedUi()
        }
    }

    private fun setVideoStatus() {
        // Only the video variants show the remote camera state.
        when (teamChatType) {
            TeamChatType.VIDEO -> {
                chatVideoUi?.setVideoStatus()
            }
            TeamChatType.FLOAT_VIDEO -> {
                floatVideoLayout?.setVideoStatus()
            }
            else -> {
            }
        }
    }

    private fun setAudioStatus() {
        // Pushes the remote microphone state to all four screen types.
        when (teamChatType) {
            TeamChatType.VIDEO -> {//若为视频聊天状态
                chatVideoUi?.setAudioStatus(isRemoteAudioOn)
            }
            TeamChatType.AUDIO -> {
                chatAudioUi?.setAudioStatus(isRemoteAudioOn)
            }
            TeamChatType.FLOAT_VIDEO -> {
                floatVideoLayout?.setAudioStatus(isRemoteAudioOn)
            }
            TeamChatType.FLOAT_AUDIO -> {
                floatAudioLayout?.setAudioStatus(isRemoteAudioOn)
            }
        }
    }

    private fun onAudioDevice(device: Int?) { //开启扬声器
        // A null device is ignored and `selectDevice` stays as it was; otherwise the code is
        // stored, and only the full-screen UIs receive it.
        if (device == null)
            return

        selectDevice = device
        when (teamChatType) {
            TeamChatType.VIDEO -> chatVideoUi?.enableSpeaker(device)
            TeamChatType.AUDIO -> chatAudioUi?.enableSpeaker(device)
            else -> {

            }
        }
    }


    /****************音频设备相关接口  ***********************************/
    fun handleSpeakerClick(callType: AVChatType, anchorView: View) {

        // According to `getAudioToastText`, code 3 is a Bluetooth headset and code 1 is a wired
        // headset. With either one selected the speaker is not toggled; in every other case the
        // speakerphone is flipped.
        if (selectDevice != null && selectDevice == 3) {
            return
        }

        if (selectDevice != null && selectDevice == 1) {
            return
        }

        toggleSpeaker()
    }

    /**
     * Label for each device code; an unknown code gives "".
     */
    fun getAudioToastText(device: Int): String {
        return when (device) {
            0 -> "扬声器"
            1 -> "耳机"
            2 -> "听筒"
            3 -> "蓝牙耳机"
            else -> ""
        }
    }

    /**
     * Codes 0 and 2 are worded as the speaker being on and off, and codes 1 and 3 name the headset
     * type; any other code gives "".
     */
    fun getAudioChangeText(device: Int): String {
        return when (device) {
            0 -> "扬声器已开"
            1 -> "耳机"
            2 -> "扬声器已关"
            3 -> "蓝牙耳机"
            else -> ""
        }
    }

    /**
     * Drawable level per device: 0 gives 4, 1 and 3 give 2, and 2 or any unknown code gives 0.
     */
    fun getAudioDrawableLevel(device: Int): Int {
        return when (device) {
            0 -> 4
            1,
            3 -> 2
            2 -> 0
            else -> 0
        }
    }

    /**
     * An unknown device code gives -1 instead of a drawable id.
     */
    private fun getAudioResId(device: Int): Int {
        return when (device) {
            0 -> R.drawable.ic_audio_speaker
            1 -> R.drawable.ic_audio_headset
            2 -> R.drawable.ic_audio_earpiece
            3 -> R.drawable.ic_audio_bluetooth
            else -> -1
        }
    }


    /****************视频/音频开闭接口*******************************/

    fun switchCamera() {
        if (neRtcEx != null) {
            neRtcEx!!.switchCamera()
        }
    }

    private fun toggleVideo() {
        // The flag stores "off", so it is negated: `isLocalVideoOff` false enables local video.
        neRtcEx?.enableLocalVideo(!isLocalVideoOff)
    }

    private fun toggleAudio() {
        neRtcEx?.enableLocalAudio(!isLocalAudioOff)
    }

    fun muteLocalVideo(isEnable: Boolean) {
        // Passes the argument straight to the engine; `isLocalVideoOff` is not changed here.
        neRtcEx?.enableLocalVideo(isEnable)
    }

    fun toggleMute() {
        // For example, with `isLocalAudioOff` false the toggle state becomes OFF, local audio is
        // disabled, and the flag turns true; the next call reverses all three.
        audioToggleStatus = if (isLocalAudioOff) ToggleState.ON else ToggleState.OFF
        neRtcEx?.enableLocalAudio(isLocalAudioOff)
        isLocalAudioOff = !isLocalAudioOff
    }

    private fun toggleSpeaker() {
        if (neRtcEx != null) {
            // Inverts the engine's current speakerphone state.
            neRtcEx!!.setSpeakerphoneOn(!neRtcEx!!.isSpeakerphoneOn)
        }
    }


    private fun startCountTimeDown() {
        // `setCountTime` ignores its argument; each screen type starts its own timer.
        setCountTime("")
    }

    private fun stopCountTimeDown() {
    }

    private fun setCountTime(time: String) {
        when (teamChatType) {
            TeamChatType.VIDEO -> {
                chatVideoUi?.setCountTimeDown()
            }
            TeamChatType.AUDIO -> {
                chatAudioUi?.setCountTimeDown()
            }
            TeamChatType.FLOAT_VIDEO -> {
                floatVideoLayout?.startCountTimeDown()
            }
            TeamChatType.FLOAT_AUDIO -> {
                floatAudioLayout?.startCountTimeDown()
            }

        }

    }


    /**
     * 挂断事件
     */
    fun hangup(isSelfHangUp: Boolean, endCallBack: () -> Unit) {
        // Once the engine has been released, later hangups return immediately. This covers the
        // several paths that can end a call (remote leave, `offCall`, logout, join failure) until
        // a `start*` method clears the flag.
        if (destroyRTC) {
            return
        }

        // A connected call reports status "2". Otherwise status "3" is reported, and only a self
        // hangup also notifies `docAccId` with a `ControllAttachment`.
        if (isConnected)
            rejectBeforConnected("2")
        else {
            rejectBeforConnected("3")
            if (isSelfHangUp)
                sendCustomMsg(docAccId, ControllAttachment())
        }

        // The leave record is launched first, then the engine and screens are released and the
        // state is reset, and the caller's callback runs last.
        submitOutRoomRecord()
        releaseRtcAndView()
        endCallBack()
    }


    private fun submitOutRoomRecord() {
        // Event "0" records leaving the room. A non-zero response code shows the server message,
        // and request errors are only printed.
        GlobalScope.launch {
            getInOutRoomFlow("0")
                .catch {
                    it.printStackTrace()
                }
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    when (it.code) {
                        0 -> {
                        }
                        else -> {
                            ActivityUtil.showToast(BaseApplication.getInstance(), it.message)
                        }
                    }
                }
        }
    }

    private fun submitJoinRoomRecord() {
        // Event "1" records joining the room; responses are handled the same way as in
        // `submitOutRoomRecord`.
        GlobalScope.launch {
            getInOutRoomFlow("1").catch {
                it.printStackTrace()
            }.flowOn(Dispatchers.IO)
                .collectLatest { commonEntity ->
                    when (commonEntity.code) {
                        0 -> {
                        }
                        else -> {
                            ActivityUtil.showToast(
                                BaseApplication.getInstance(),
                                commonEntity.message
                            )
                        }
                    }
                }
        }
    }

    private fun getInOutRoomFlow(event: String): Flow<CommonEntity> {
        // The flow is cold, so `isHis`, `channelId` and the token are read only when it is
        // collected, not when this method is called.
        return flow {
            if (isHis != "1") {
                emit(
                    CommonNetWorkApi.getService(CommonApi::class.java)
                        .userInOutRoom(
                            userInOutRoomRequest = UserInOutRoomRequest(
                                channelId, event, "2",
                                CacheUtils.getString(
                                    BaseApplication.getInstance(),
                                    StringUtil.TOKEN, ""
                                )
                            )
                        )
                )
            } else {
                emit(
                    CommonNetWorkApi.getService(CommonApi::class.java)
                        .userInOutRoomHis(
                            userInOutRoomRequest = UserInOutRoomRequest(
                                channelId, event, "2",
                                CacheUtils.getString(
                                    BaseApplication.getInstance(),
                                    StringUtil.TOKEN, ""
                                )
                            )
                        )
                )
            }
        }
    }

    private fun checkDocRoom(
        userAccId: String,
        audioVideoNotifycationData: AudioVideoNotifycationData,
        topActivity: Activity,
        chatType: AVChatType
    ) {
        // Asks the server whether the call may proceed. Only a response with code 0 and data "1"
        // continues to `callChatWeb`, whose callback saves the call record and then places the
        // call through `CallHelper`.
        chatScope.launch {
            flow<CommonEntity> {
                emit(
                    CommonNetWorkApi.getService(CommonApi::class.java)
                        .checkDocOffSiteSendHis(
                            AudioVideoRequest(
                                BaseApplication.getInstance().memberId,
                                audioVideoNotifycationData.channelId
                            )
                        )
                )
            }.catch {
                it.printStackTrace()
                mHandler.post {
                    // A failed request only shows a toast; the popup has already been dismissed,
                    // and no call is placed.
                    ActivityUtil.showToast(BaseApplication.getInstance(), "请求失败")
                }
            }.flowOn(Dispatchers.IO)
                .collectLatest {
                    when (it.code) {
                        0 -> {
                            val infoJson =
                                it.data.toString()
                            // Any data other than the exact string "1" ends the flow silently,
                            // with no toast and no call.
                            if (infoJson != "1")
                                return@collectLatest
                            InoutManager.getInstance().callChatWeb(
                                audioVideoNotifycationData.isHis,
                                audioVideoNotifycationData.docId,
                                userAccId,
                                BaseApplication.getInstance().getPartInfo(chatType),
                                audioVideoNotifycationData.inquiryNo,
                                audioVideoNotifycationData.regNo
                            ) {
                                saveVideoRecord(audioVideoNotifycationData, chatType)
                                CallHelper.getInstance().call(
                                    topActivity,
                                    audioVideoNotifycationData.docAccId,
                                    audioVideoNotifycationData.channelName,
                                    chatType,
                                    audioVideoNotifycationData.sex,
                                    audioVideoNotifycationData.patientName,
                                    audioVideoNotifycationData.age,
                                    chatType.toString(),
                                    audioVideoNotifycationData.docAccId,
                                    audioVideoNotifycationData.channelId,
                                    audioVideoNotifycationData.docId,
                                    audioVideoNotifycationData.inquiryNo,
                                    audioVideoNotifycationData.isHis,
                                    audioVideoNotifycationData.regNo
                                )
                            }
                        }
                        else -> {
                            ActivityUtil.showToast(
                                BaseApplication.getInstance(),
                                it.message
                            )
                        }
                    }
                }
        }
    }

    internal fun saveVideoRecord(audioVideoNotifycationData: AudioVideoNotifycationData, chatType: AVChatType) {
        // Runs in `GlobalScope`, so the record is saved independently of `chatScope`. The mobile
        // number falls back to "" when it is not cached.
        GlobalScope.launch {
            flow<CommonEntity> {
                emit(
                    CommonNetWorkApi.getService(CommonApi::class.java)
                        .saveVideoRecord(
                            SaveVideoRecordRequest(
                                audioVideoNotifycationData.channelId,
                                "2",
                                audioVideoNotifycationData.docId,
                                BaseApplication.getInstance().memberId,
                                CacheUtils.getString(
                                    BaseApplication.getInstance(),
                                    AppConfig.key_member_mobile,
                                    ""
                                ) ?: ""
                                ,
                                audioVideoNotifycationData.inquiryNo,
                                audioVideoNotifycationData.linkTime,
                                chatType.toString()
                            )
                        )
                )
            }.catch {
                it.printStackTrace()
            }.flowOn(Dispatchers.IO)
                .collectLatest {
                    when (it.code) {
                        0 -> {

                        }
                        else -> {
                            ActivityUtil.showToast(
                                BaseApplication.getInstance(),
                                it.message
                            )
                        }
                    }
                }
        }
    }

    internal fun rejectBeforConnected(status: String) {
        // Reports the given status with the cached token. The response is ignored, and errors are
        // only printed.
        GlobalScope.launch {
            val token = CacheUtils.getString(
                BaseApplication.getInstance(),
                StringUtil.TOKEN, ""
            )
            flow {
                emit(
                    CommonNetWorkApi.getService(InOutApi::class.java)
                        .rejectBeforConnected(
                            RejectBeforConnectedRequest(
                                token,
                                status
                            )
                        )
                )
            }.catch {
                it.printStackTrace()
            }.flowOn(Dispatchers.IO)
                .collectLatest {

                }
        }
    }

    /**
     * 发送自定义消息
     */
    internal fun sendCustomMsg(sessionId: String, attachment: CustomAttachment) {
        // Sends the attachment as a one-to-one custom message to `sessionId`; `false` marks it as
        // a new send, not a resend.
        val message =
            MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment)
        NIMClient.getService(MsgService::class.java).sendMessage(message, false)
    }


    private fun releaseRtcAndView() {
        // `onAVChatUserLeave` must run before `reSetStauts`, which nulls the float references and
        // sets `teamChatType` back to VIDEO. Otherwise the floating window could not be found to
        // remove it.
        try {
            neRtcEx?.leaveChannel()
            neRtcEx?.release()
            onAVChatUserLeave()
            reSetStauts()
            stopCountTimeDown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Placed outside the try so that the guard is set even when the release throws.
        destroyRTC = true
    }


    private fun reSetStauts() {
        // Returns every listed field to its initial value. `neRtcEx` becomes null and `isRTCInit`
        // false, so the next call fetches and sets up the engine again.
        regNo = ""
        isHis = ""
        mCountDown = 0L
        wyMsgDialog = null
        videoAudioDialog = null
        isFromNotify = false
        inquiryNo = ""
        patinetName = ""
        age = ""
        docAccId = ""
        sex = ""
        docId = ""
        chatVideoUi = null
        chatAudioUi = null
        floatView = null
        floatVideoLayout = null
        floatAudioLayout = null
        selectDevice = null
        isRemoteVideoOn = true
        consultId = ""
        accId = ""
        channelId = ""
        isRemoteAudioOn = true
        isRTCInit = false
        remoteAccount = -1L
        isConnected = false
        teamChatType = TeamChatType.VIDEO
        localPreviewInSmallSize = true
        roomId = ""
        isLocalVideoOff = false
        isLocalAudioOff = false
        audioToggleStatus = ToggleState.ON
        videoCameraToggleStatus = ToggleState.ON
        docInfo = null
        neRtcEx = null
    }

    fun isInVideo(): Boolean {
        // True only while the floating video window is shown.
        return isFloatWindowShow && teamChatType == TeamChatType.FLOAT_VIDEO
    }

    private fun closeSession() {
        // Drops both UI references and finishes the call activity; the engine is not touched here.
        chatAudioUi = null
        chatVideoUi = null
        BaseApplication.getInstance().finishActivity(TeamAVChatActivity::class.java)

    }

    fun checkPermission(context: Context, callType: AVChatType, callBack: () -> Unit) {
        // Audio calls request storage and microphone permissions, and video calls also request the
        // camera.
        val permissions = if (callType == AVChatType.AUDIO) {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO

            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            )
        }
        PermissionUtil.requestPermission(
            context,
            context.getString(R.string.permission_tip_with_video),
            true,
            object : PermissionUtil.PermissionHandlerLinster {
                override fun onGranted() {
                    callBack()
                }

                // On denial a toast is shown and the call screen is closed; `callBack` never runs.
                override fun onDenied() {
                    ActivityUtil.showToast(context, "权限申请失败")
                    closeSession()
                }
            },
            *permissions
        )
    }


    fun registCustomAttachmentParser(context: Context) {
        // Registers the custom attachment parser only in the main process.
        if (NIMUtil.isMainProcess(context)) {//只有在主进程才注册
            NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(
                CustomAttachParser()
            )
        }
    }

}

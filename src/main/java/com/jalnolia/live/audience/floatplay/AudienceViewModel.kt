/*
 * Holds one audience member's state for a live room and turns room events, player callbacks and
 * server replies into LiveData and StateFlow values for the UI. preSelect or select must run
 * first, because they create the coroutine scope that every server request in this class launches
 * on. While that scope is missing or cancelled, these requests do nothing. select also loads or
 * creates the AudienceData record, and the chat, video-size and subscription handlers save it
 * through AudienceDataManager after they change it. release stops the requests and the progress
 * ticks, and onCleared also unregisters the room delegate and the player observer.
 */
package com.jalnolia.live.audience.floatplay

import android.app.Application
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.util.CacheUtils
import com.jalnolia.live.LiveRoomService
import com.jalnolia.live.anchor.bean.LiveStatusInfo
import com.jalnolia.live.anchor.repository.LiveRoomRepository
import com.jalnolia.live.audience.bean.SubscribeStatus
import com.jalnolia.live.audience.bean.VideoPlayData
import com.jalnolia.live.bean.LiveDataInfo
import com.jalnolia.live.bean.LiveGoodItem
import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.bean.LiveUser
import com.jalnolia.live.bean.MessageInfo
import com.jalnolia.live.chatroom.ChatRoomMsgCreator
import com.jalnolia.live.chatroom.TextWithRoleAttachment
import com.jalnolia.live.chatroom.control.ChatRoomControl
import com.jalnolia.live.delegate.LiveRoomDelegate
import com.jalnolia.live.param.ErrorInfo
import com.jalnolia.live.utils.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class AudienceViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Null until preSelect or select runs, and cancelled by release; the next preSelect or select
     * replaces a cancelled scope with a new one on the main dispatcher.
     */
    private var roomScope: CoroutineScope? = null
    /**
     * The room's working record; it is shared with AudienceDataManager through saveCache and may
     * be swapped for the cached instance in select.
     */
    var data: AudienceData? = null

    /**
     * Each stream below is created on first access, so a UI observer and the code that posts to it
     * get the same instance no matter which touches it first.
     */
    val liveInfoData by lazy {
        MutableLiveData<LiveInfo>()
    }
    val kickedOutData by lazy {
        MutableLiveData<Boolean>()
    }
    val newChatRoomMsgData by lazy {
        MutableLiveData<MessageInfo>()
    }

    /**
     * 用户进入退出聊天室
     */
    val inOutChatRoomMsgData by lazy {
        MutableLiveData<MessageInfo>()
    }
    val videoHeightData by lazy {
        MutableLiveData<Int>()
    }
    val errorInfoData by lazy {
        MutableLiveData<ErrorInfo>()
    }
    val errorStateData by lazy{
        //second表示是直播过程中发生异常或是直播结束
        MutableLiveData<Pair<Boolean,Int>>()
    }

    val realTimeLiveData by lazy {
        MutableLiveData<LiveDataInfo>()
    }

    val cartCountData by lazy {
        MutableLiveData<Int>()
    }

    val subscribeStatusData by lazy {
        MutableLiveData<SubscribeStatus>()
    }

    /**
     * Collected by subscribeLikeCount, which submits any non-zero value and then resets it to 0.
     */
    val likeCountStateFlow by lazy {
        MutableStateFlow<Int>(0)
    }
    /**
     * Posted only when select finds a cached record, so the UI can restore it in place of building
     * from liveInfoData.
     */
    val cacheData by lazy {
        MutableLiveData<AudienceData>()
    }

    val historyMsgListData by lazy {
        MutableLiveData<List<MessageInfo>>()
    }

    val deleteMsgData by lazy {
        MutableLiveData<String>()
    }

    val liveStatusData by lazy {
        MutableLiveData<Int>()
    }

    val liveGoodItemData by lazy {
        MutableLiveData<LiveGoodItem>()
    }

    val submitLikeLiveData by lazy {
        MutableLiveData<String>()
    }


    /**
     * Receives LiveRoomService callbacks; each one posts to a stream and, for chat content and
     * history, also updates data and saves the cache.
     */
    private val roomDelegate = object : LiveRoomDelegate {
        override fun onError(errorInfo: ErrorInfo) {
            errorInfoData.setValue(errorInfo)
        }

        override fun onRoomDestroy() {
            // Room destruction and anchor leave both post second = 1, while a player error posts
            // 2.
            errorStateData.setValue(Pair(true,1))
        }

        override fun onAnchorLeave() {
           errorStateData.setValue(Pair(true,1))
        }

        override fun onUserLeft(nickname: String, account: String, msgId: String, msgTime: String) {
            val displayName = nickname
            val anchorName = data?.liveInfo?.anchor?.nickName
            //主播的退出房间消息不需要展示
            if (!TextUtils.equals(displayName, anchorName)) {
                val messageInfo = MessageInfo(
                    false,
                    false,
                    ChatRoomMsgCreator.createRoomExit(displayName),
                    displayName,
                    account,
                    msgId,
                    msgTime
                )
                messageInfo.isInRoom = false
                inOutChatRoomMsgData.value = messageInfo
            }
        }

        override fun onUserEntered(nickname: String, account: String, msgId: String, msgTime: String) {
            val displayName = nickname
            val anchorName = data?.liveInfo?.anchor?.nickName
            //主播的进入房间消息不需要展示
            if (!TextUtils.equals(displayName, anchorName)) {
                val messageInfo = MessageInfo(
                    false,
                    false,
                    ChatRoomMsgCreator.createRoomEnter(displayName),
                    displayName,
                    account,
                    msgId,
                    msgTime
                )
                messageInfo.isInRoom = true
                inOutChatRoomMsgData.value = messageInfo
            }
        }

        override fun onAudienceChange(infoList: List<LiveUser>) {

        }

        override fun onUserCountChange(userCount: Int) {

        }

        override fun onRecvRoomTextMsg(
            nickname: String,
            attachment: TextWithRoleAttachment,
            account: String,
            msgId: String,
            msgTime: String
        ) {
            val text = attachment.msg
            val isAnchor = attachment.isAnchor
            val isManager = attachment.isManager
            val messageInfo = MessageInfo(
                isAnchor,
                isManager,
                ChatRoomMsgCreator.createText(isAnchor, isManager, nickname, text),
                nickname,
                account,
                msgId,
                msgTime
            )
            // Appended before posting, so a cached record restored by select already holds this
            // message.
            data?.chatRoomMsgList?.add(messageInfo)
            newChatRoomMsgData.value = messageInfo
            saveCache()
        }

        override fun onKickedOut() {
            kickedOutData.value = true

        }

        override fun onPullHistoryMsg(messageList: MutableList<MessageInfo>) {
            // History is added to the saved list, but only the new batch is posted, so observers
            // append it rather than replace the list.
            data?.chatRoomMsgList?.addAll(messageList)
            historyMsgListData.value = messageList
            saveCache()
        }

        override fun onDeleteMsg(msgId: String) {
            deleteMsgData.value = msgId
        }

        override fun onLiveStatus(changeStatus: Int) {
            liveStatusData.value = changeStatus
        }

        override fun onCustomGoodMsg(liveGoodItem: LiveGoodItem) {
            liveGoodItemData.value = liveGoodItem
            // Writes to the object held by the cache, not to data, and does not call saveCache.
            AudienceDataManager.getDataFromCache()?.liveGoodItem = liveGoodItem
        }

        override fun onStarOk(nickname: String) {
            submitLikeLiveData.value = "用户${nickname} 点赞了直播间"
        }
    }

    /**
     * 埋点数据收集
     */
    private fun eventTrack(doSubscribe: String) {
        // An empty value means a plain status query, so nothing is tracked; select relies on this
        // when it passes "".
        if(doSubscribe.isEmpty()){
            return
        }
        // "0" is tracked as event type "2", and any other non-empty value as "1".
        val eventType = if (doSubscribe == "0") "2" else "1"
        roomScope?.launch {
            LiveRoomRepository.eventTrack(
                data?.liveInfo?.joinUserInfo?.accountId?:"",
                eventType,
                "",
                data?.liveInfo?.liveNo?:""
            ).collectLatest {

            }
        }
    }

    val videoPlayerLiveData by lazy {
        MutableLiveData<VideoPlayData>()
    }
    //刷新播放进度的消息类型
    val SHOW_PROGRESS = 1
    //每秒刷新一次回放的播放进度
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            //获取当前播放进度
            if (msg.what == SHOW_PROGRESS) {
                val currentPosition: Long? = LiveVideoPlayerManager.getInstance().getCurrentPosition()
                val duration: Long? = LiveVideoPlayerManager.getInstance().getDuration()
                // Null, negative or zero values end this tick without scheduling another, so the
                // loop stays stopped until onPlaying or onSeekCompleted starts it again.
                if (currentPosition == null || duration == null || currentPosition < 0 || duration <= 0) {
                    return
                }
                if (currentPosition >= duration) {
                    //视频播放完成
                    removeMessages(SHOW_PROGRESS)
                    return
                }
                // Percent uses integer division: position 12345 with duration 60000 gives 1234500
                // / 60000 = 20.
                videoPlayerLiveData.value =
                    VideoPlayData(
                        StringUtils.stringForTime(currentPosition),
                        StringUtils.stringForTime(duration),
                        100 * currentPosition / duration
                    )
                val nextMsg: Message = obtainMessage(SHOW_PROGRESS)
                // Aligns the next tick to the next whole thousand: position 12345 waits 655, so it
                // fires at 13000.
                sendMessageDelayed(nextMsg, 1000 - currentPosition % 1000)
            }
        }
    }
    /**
     * Guards the one-time loads in select so that repeated selects do not send them again; release
     * clears it.
     */
    private var isDataLoading = false
    private val playNotify = object : LiveVideoPlayerManager.PlayerNotify {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {


        }

        override fun onSeekCompleted() {
            val liveStatus = data?.liveInfo?.liveStatus
            // Progress ticks start only when the live status is "4"; after a seek the first tick
            // waits 1000, and on playing it runs at once.
            if(liveStatus == "4"){
                mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000)
            }
        }

        override fun onPreparing() {

        }

        override fun onPlaying() {
            val liveStatus = data?.liveInfo?.liveStatus
            if(liveStatus == "4"){
                mHandler.sendEmptyMessage(SHOW_PROGRESS)
            }
        }

        override fun onError() {
            errorStateData.value = Pair(true,2)
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {
            // The size is stored in the saved record as well as posted, so a restored record keeps
            // the video's dimensions.
            videoHeightData.value = height
            data?.videoInfo?.videoWidth = width
            data?.videoInfo?.videoHeight = height
            saveCache()
        }

    }


    val reLiveInfoData by lazy {
        MutableLiveData<LiveStatusInfo>()
    }

    fun reQueryLiveStatus(mLiveNo: String) {
        // Failures are ignored here; only a success updates reLiveInfoData.
        roomScope?.launch {
            LiveRoomRepository.reQueryLiveStatus(mLiveNo).collectLatest {
                if(it is ResponseResult.Success){
                    reLiveInfoData.value = it.result
                }
            }
        }
    }

    /**
     * 判断直播订阅状态
     */
    fun checkLiveSubcribeStatus(doSubscribe:String) {
        // Tracking is launched first, separately from the status request, so neither waits for the
        // other.
        eventTrack(doSubscribe)
        roomScope?.launch {
            LiveRoomRepository.liveSubscribe(
                CacheUtils.getString(BaseApplication.getInstance(), "key_im_accid", ""),
                doSubscribe,
                data?.liveInfo?.liveNo?:""
            ).collectLatest {
                if(it is ResponseResult.Success){
                    val result = it.result
                    // A null result leaves the stored status and the stream unchanged.
                    result?.let {response->
                        data?.subscribeStatus = response
                        saveCache()
                        subscribeStatusData.value = response
                    }
                }
            }
        }
    }

    /**
     * 提交点赞数
     */
    internal fun submitLikeCount(likeCount:Int) {
        roomScope?.launch {
            LiveRoomRepository.submitLikeCount(
                data?.liveInfo?.joinUserInfo?.accountId?:"",
                likeCount,
                data?.liveInfo?.liveNo?:""
            ).collectLatest {
                if(it is ResponseResult.Success){
                    val starOk = it.result
                    val nickName = data?.liveInfo?.joinUserInfo?.nickName?:""
                    // A successful submit is announced in the chat room under the joining user's
                    // nickname.
                    ChatRoomControl.sendStartMsg(nickName)
                }
            }
        }
    }

    /**
     * 直播余购埋点
     */
    fun eventTrack(eventType: String, goodsNo: String, liveNo: String, accid: String) {
        roomScope?.launch {
            LiveRoomRepository.eventTrack(accid, eventType, goodsNo, liveNo).collectLatest {

            }
        }
    }

    val goodStatusLiveData by lazy {
        MutableLiveData<String>()
    }


    /**
     * 检查商品上下架状态
     */
    fun goodsCheck(goodsNo: String, liveNo: String) {
        roomScope?.launch {
            // collectLatest cancels work still running for an older emission when a new one
            // arrives.
            LiveRoomRepository.goodsCheck(goodsNo, liveNo).collectLatest {
                if(it is ResponseResult.Success){
                    goodStatusLiveData.value = it.result?.status
                }
                if(it is ResponseResult.Failure){
                    it.throwable
                    // A failure is reported as status "0", the same as a success that carries "0".
                    goodStatusLiveData.value = "0"
                }
            }
        }
    }

    private fun getRealTimeData() {
        roomScope?.launch {
            LiveRoomRepository.getRealTimeLiveData(
                data?.liveInfo?.liveNo?:""
            ).collectLatest {
                if(it is ResponseResult.Success){
                    realTimeLiveData.value = it.result
                }
            }
        }
    }

    fun getCartCount() {
        roomScope?.launch {
            LiveRoomRepository.getLiveGoodList(
                if (data?.liveInfo?.isManager()==true)"1" else "0",
                data?.liveInfo?.liveNo?:"",
                "1",
                "1",
                data?.liveInfo?.joinUserInfo?.storeId?:""
            ).collectLatest {
                if(it is ResponseResult.Success){
                    val result = it.result
                    result?.let {
                        cartCountData.value = it.total
                    }
                }
            }
        }
    }

    fun preSelect(liveInfo: LiveInfo) {
        if (roomScope?.isActive != true) {
            // SupervisorJob keeps one failed request from cancelling the others in the room scope.
            roomScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        }
        // Registers for room events before select, so early chat and status events reach the UI,
        // while the player observer waits until select.
        LiveRoomService.sharedInstance().addDelegate(roomDelegate)
        liveInfoData.value = liveInfo
    }

    fun select(liveInfo: LiveInfo) {
        if (roomScope?.isActive != true) {
            roomScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        }
        // A missing room id becomes "", and the cache lookup and setRoomId below both use it.
        val roomId = liveInfo.roomInfo?.roomId?:""
        if (AudienceDataManager.hasCache(roomId)) {
            // The cached record replaces data whole, so liveInfo from the argument is not used
            // when a cache exists.
            data = AudienceDataManager.getDataFromCache()
            cacheData.value = data
        } else {
            data = AudienceData()
            // A new record starts from the given liveInfo and is saved at once, so later events
            // can update the cache.
            data?.liveInfo = liveInfo
            liveInfoData.value = liveInfo
            saveCache()
        }
        if(!isDataLoading){
            isDataLoading = true
            getRealTimeData()
            getCartCount()
            // A stored subscription status is reposted rather than fetched again; without one, ""
            // requests the status with no tracking.
            if(data?.subscribeStatus == null){
                checkLiveSubcribeStatus("")
            }else{
                subscribeStatusData.value = data?.subscribeStatus
            }
            subscribeLikeCount()
        }
        AudienceDataManager.setRoomId(roomId)
        LiveRoomService.sharedInstance().addDelegate(roomDelegate)
        // Removing the observer before adding it keeps it registered only once across repeated
        // select calls.
        if(LiveVideoPlayerManager.getInstance().containsVideoPlayerObserver(playNotify)){
            LiveVideoPlayerManager.getInstance().removeVideoPlayerObserver(playNotify)
        }
        LiveVideoPlayerManager.getInstance().addVideoPlayerObserver(playNotify)
    }


    fun subscribeLikeCount() {
        roomScope?.launch {
            // sample(1000) emits the newest value at most once per 1000: if the flow rises to 5
            // within a window, 5 is submitted and the flow is reset to 0; that 0 is skipped by the
            // check below.
            likeCountStateFlow.sample(1000).collectLatest {
                if(it!=0){
                    submitLikeCount(it)
                    likeCountStateFlow.value = 0
                }
            }
        }
    }

    /**
     * 追加一条本地聊天消息
     */
    fun appendChatRoomMsg(msg: MessageInfo) {
        // Unlike received messages, this one is not saved to the cache until the next saveCache
        // call.
        data?.chatRoomMsgList?.add(msg)
        newChatRoomMsgData.value = msg
    }

    fun release(){
        // Clearing the flag lets the next select load the realtime data, cart count, subscription
        // status and like collector again.
        isDataLoading = false
        roomScope?.cancel()
        // Queued progress ticks are dropped; an observer still attached can restart them on its
        // next playing or seek-complete callback.
        mHandler.removeMessages(SHOW_PROGRESS)
    }

    override fun onCleared() {
        super.onCleared()
        release()
        // Only here are the room delegate and player observer removed, so after release alone they
        // still post to this model.
        LiveRoomService.sharedInstance().removeDelegate(roomDelegate)
        LiveVideoPlayerManager.getInstance().removeVideoPlayerObserver(playNotify)
    }

    fun saveListInfoAndPosition(infoList: List<LiveInfo>, currentPosition: Int) {
        // The list and position are stored only when data exists, and are saved with the rest of
        // the record.
        data?.infoList = infoList as ArrayList<LiveInfo>?
        data?.currentPosition = currentPosition
        saveCache()
    }

    /**
     * Does nothing before select has set data.
     */
    fun saveCache() {
        data?.let {
            AudienceDataManager.setDataToCache(it)
        }
    }

    companion object {
        private const val TAG = "AudienceViewModel"
    }
}

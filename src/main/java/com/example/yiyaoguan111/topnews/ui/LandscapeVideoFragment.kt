/*
 * Plays a list of news videos full-screen in landscape on a shared ExoPlayer from
 * PageListPlayManager under the "PORTRAIT_VIDEO" key. It starts from the list and position passed
 * in the arguments. The view-model shared with the hosting activity carries the current item,
 * repeat mode, background-play flag and sleep timer in both directions. Playback callbacks decide
 * what happens when a clip ends: a pending timer stop pauses playback and shows a dialog,
 * otherwise the play mode picks the next index and switchMedia loads it. While resumed, the
 * accelerometer switches between the two landscape orientations.
 */
package com.example.yiyaoguan111.topnews.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.example.test.aliyunvideo.view.gesture.GestureDialogManager
import com.example.test.aliyunvideo.view.gesture.GestureView
import com.example.test.aliyunvideo.view.gesturedialog.BrightnessDialog
import com.example.yiyaoguan111.BaseNewActivity
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.FragmentLandscapeVideoBinding
import com.example.yiyaoguan111.exoplayer.PageListPlay
import com.example.yiyaoguan111.exoplayer.PageListPlayManager
import com.example.yiyaoguan111.exoplayer.cache.PreloadManager
import com.example.yiyaoguan111.topnews.bean.PlayMode
import com.example.yiyaoguan111.topnews.bean.PlayModeInfo
import com.example.yiyaoguan111.topnews.bean.TimeOffInfo
import com.example.yiyaoguan111.topnews.bean.TimeOffType
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.ui.widget.BottomControlLayout
import com.example.yiyaoguan111.topnews.utils.VideoUtils
import com.example.yiyaoguan111.topnews.viewmodel.HealthTopVideoActivityViewModel
import com.example.yiyaoguan111.util.ShareBoardUtil
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

import kotlinx.coroutines.flow.collectLatest

import kotlin.math.atan2
import kotlin.math.roundToInt

class LandscapeVideoFragment : Fragment(), Player.Listener, SensorEventListener,
        BottomControlLayout.OnControllCallback {
    private lateinit var dataBinding: FragmentLandscapeVideoBinding
    private var exoPlayer: ExoPlayer? = null
    /**
     * Index into videoList of the item now playing. Next/prev clicks and auto-advance change it
     * before reading videoList, and updateButton reads it to enable or disable the arrows.
     */
    private var mCurrentIndex = 0
    private val topVideoActivityViewModel: HealthTopVideoActivityViewModel by activityViewModels()
    private var sm: SensorManager? = null
    private var sensor: Sensor? = null
    private lateinit var mGestureDialogManager: GestureDialogManager
    private var mScreenBrightness = 0
    private lateinit var mAudioManager: AudioManager
    /**
     * Starts as the list passed in the arguments, grows with each later page emitted by the
     * view-model, and is cleared in onDestroy.
     */
    internal val videoList = ArrayList<TopNewsItem>()
    /**
     * Set when the sleep timer emits zero. The clip is not paused at once but at its end, in
     * STATE_ENDED or on an automatic transition, and showPauseTipDialog clears the flag again.
     */
    internal var isPauseAndShowDialog = false
    internal var isFirstLoad = true //首次收到视频列表时拦截，不重复添加数据
    private lateinit var btn_next: ImageButton
    private lateinit var btn_prev: ImageButton
    private lateinit var bottomControlLayout: BottomControlLayout
    private var isBuffering = false

    /**
     * The same key is passed to PreloadManager and setRepeatMode, so all of them refer to one
     * shared player holder. Its playMode decides what happens when a clip ends.
     */
    private val pageListPlay: PageListPlay =
            PageListPlayManager.get("PORTRAIT_VIDEO")

    private var mPreVideoItems: ArrayList<TopNewsItem>? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_landscape_video, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        VideoUtils.requestOrientation(requireActivity(), ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        arguments?.let {
            // Reads the list shown before entering landscape and the start position; both must be
            // set before initExoPlayer, which indexes the list with mCurrentIndex.
            mPreVideoItems = it.getSerializable("preTopNewsItems") as ArrayList<TopNewsItem>
            mCurrentIndex = it.getInt("current_pos")
        }
        initGestureDialogManager()
        // initView must run before initExoPlayer, which attaches click listeners to the prev/next
        // buttons and calls updateButton on them, and before subscribeUI and initListener, which
        // use bottomControlLayout.
        initView()
        initExoPlayer()
        subscribeUI()
        initSensor()
        initListener()
    }

    private fun initGestureDialogManager() {
        mAudioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Brightness is kept here as a 0 to 100 value; the gesture handler divides it by 100
        // before applying it to the window.
        mScreenBrightness = BrightnessDialog.getActivityBrightness(requireActivity())
        mGestureDialogManager = GestureDialogManager(requireActivity())
    }

    private fun initView() {
        bottomControlLayout = dataBinding.playerControl.findViewById(R.id.bottom_controll_layout)
        btn_next = dataBinding.playerControl.findViewById(R.id.btn_next)
        btn_prev = dataBinding.playerControl.findViewById(R.id.btn_prev)
    }

    private fun initListener() {
        bottomControlLayout.setBottomControllCallback(this)
        dataBinding.playerControl.addVisibilityListener { visibility ->
            dataBinding.run {
                btnBack.visibility = visibility
                tvTitle.visibility = visibility
            }
        }
        dataBinding.btnBack.setOnClickListener { requireActivity().onBackPressed() }
        //手势操作调节亮度和音量
        initGestureViewListener()
    }

    private fun initGestureViewListener() {
        dataBinding.gestureControl.setOnGestureListener(object : GestureView.GestureListener {
            override fun onHorizontalDistance(downX: Float, nowX: Float) {}
            override fun onLeftVerticalDistance(downY: Float, nowY: Float) {
                //一屏的亮度改变为20，根据屏幕的高度
                val distance = (nowY - downY) * 20 / dataBinding.root.height
                mGestureDialogManager.showBrightnessDialog(dataBinding.root, mScreenBrightness)
                mScreenBrightness =
                        mGestureDialogManager.updateBrightnessDialog(distance.toInt())
                // The dialog's 0 to 100 result becomes a window brightness fraction, so 50 becomes
                // 0.5f.
                BrightnessDialog.setActivityBirghtness(requireActivity(), mScreenBrightness * 1.0f / 100)
            }

            override fun onRightVerticalDistance(downY: Float, nowY: Float) {
                //一屏的音量改变为20，根据屏幕的高度
                val maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                val currentVolume = exoPlayer?.deviceVolume ?: 0
                val distance = (nowY - downY) * 20 / dataBinding.root.height
                mGestureDialogManager.showVolumeDialog(
                        dataBinding.root,
                        currentVolume * 1.0f / maxVolume * 100
                )
                val volume = mGestureDialogManager.updateVolumeDialog(distance.toInt())
                // The percentage is converted back to a device volume step: 60 with a maximum of
                // 15 gives 9.
                exoPlayer?.deviceVolume = (volume / 100.0f * maxVolume).toInt()
            }

            override fun onGestureEnd() {
                mGestureDialogManager.dismissBrightnessDialog()
                mGestureDialogManager.dismissVolumeDialog()

            }

            override fun onSingleTap() {
                if (!dataBinding.playerControl.isVisible) dataBinding.playerControl.show() else dataBinding.playerControl.hide()
            }

            override fun onDoubleTap() {
                exoPlayer?.also {
                    // isUserPause records a pause made by the user, so onResume does not restart
                    // playback on its own.
                    if (dataBinding.playerControl.shouldShowPauseButton()) {
                        dataBinding.playerControl.isUserPause = true
                        exoPlayer?.pause()
                    } else {
                        dataBinding.playerControl.isUserPause = false
                        dispatchPlay(it)
                    }
                }
            }

        })
    }

    private fun dispatchPlay(player: Player) {
        // An idle player must be prepared before it can play, and an ended one is sent back to the
        // default position of its current item. In any other state play alone is enough.
        when (player.playbackState) {
            Player.STATE_IDLE -> player.prepare()
            Player.STATE_ENDED -> player.seekTo(player.currentMediaItemIndex, C.TIME_UNSET)
        }
        player.play()
    }


    //加速度传感器监测整个手机的方位，也就是竖屏和横屏的状态判断
    private fun initSensor() {
        sm = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = sm!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    }

    override fun onResume() {
        super.onResume()
        // Listens to the default accelerometer at normal rate only while resumed; onPause
        // unregisters it.
        sm?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)

        //注册传感器 以及其他前台运行的逻辑
        if (!dataBinding.playerControl.isUserPause) { //不是用户主动暂停的视频，就继续恢复播放
            if (exoPlayer?.isPlaying == false) {
                exoPlayer?.play()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        //取消传感器
        sm?.unregisterListener(this)
        // When background play is enabled, the player keeps running after the fragment is paused.
        if (!bottomControlLayout.playBackGroundEnable) {
            exoPlayer?.pause() //这里只暂停，不释放资源
        }
    }

    private fun initExoPlayer() {
        exoPlayer = pageListPlay.exoPlayer
        exoPlayer?.addListener(this)
        dataBinding.playerView.player = exoPlayer
        dataBinding.playerControl.player = exoPlayer
        //上一个 下一个的按钮点击的逻辑  并更新图标按钮
        btn_next.setOnClickListener {
            // A tap is dropped when the activity's isFastClick(300) returns true, before the index
            // moves.
            if ((requireActivity() as BaseNewActivity).isFastClick(300)) return@setOnClickListener
            mCurrentIndex += 1
            // Stays within bounds only while updateButton keeps this button disabled at the last
            // index.
            val topNewsItem = videoList[mCurrentIndex];
            switchMedia(topNewsItem, false)
        }
        btn_prev.setOnClickListener {
            if ((requireActivity() as BaseNewActivity).isFastClick(300)) return@setOnClickListener
            mCurrentIndex -= 1
            val topNewsItem = videoList[mCurrentIndex];
            switchMedia(topNewsItem, false)
        }
        // No media item is set here, so playWhenReady continues whatever the shared player already
        // holds. Only the bound item, the list and the arrow state are initialized.
        mPreVideoItems?.let {
            dataBinding.item = mPreVideoItems!![mCurrentIndex]
            videoList.addAll(it)
            //更新按钮
            updateButton()
            exoPlayer?.playWhenReady = true
        }
    }

    private fun switchMedia(mTopNewsItem: TopNewsItem, isEnded: Boolean) {
        // Stops the current clip before the media item is replaced.
        exoPlayer?.stop() //这里也要stop呀
        val preloadManager = PreloadManager.getInstance(context, "PORTRAIT_VIDEO")
        // The play URL is taken from PreloadManager for the same key instead of using fileUrl
        // directly.
        val playUrl = preloadManager.getPlayUrl(mTopNewsItem.fileUrl!!)
        exoPlayer?.setMediaItem(MediaItem.fromUri(playUrl))
        // Calls the listener directly so the buffering view appears before the player itself
        // reports buffering.
        onPlaybackStateChanged(Player.STATE_BUFFERING) //手动显示缓冲状态
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true
        dataBinding.item = mTopNewsItem
        // isEnded is true for auto-advance, so only user-driven switches publish the new item to
        // the view-model.
        if (!isEnded) {
            topVideoActivityViewModel.mCurrentItem.value = mTopNewsItem
        }
        pageListPlay.playUrl = (mTopNewsItem.fileUrl)
        //更新按钮
        updateButton()
    }

    /**
     * 更新按钮
     */
    private fun updateButton() {
        updateButton(mCurrentIndex != 0, btn_prev)
        // With 5 items, index 0 disables prev and index 4 disables next; with a single item both
        // are disabled.
        updateButton(mCurrentIndex != videoList.size - 1, btn_next)
    }

    private fun updateButton(isEnable: Boolean, btn: ImageButton) {
        btn.isEnabled = isEnable
        // A disabled button is drawn at one-third opacity.
        btn.alpha = if (isEnable) 1.0f else 0.33f
    }


    private fun subscribeUI() {
        // launchWhenCreated suspends collection while the view lifecycle is below CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            topVideoActivityViewModel.timeFinishLiveData.collectLatest {
                // Only a zero value sets the flag; showPauseTipDialog later posts -1, which leaves
                // it alone.
                if (it == 0L) isPauseAndShowDialog = true //什么时候来取状态去决定是暂停视频 还是等待这个视频播放结束在进行暂停呢 在下述得playbackState回调中进行 判定。
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            topVideoActivityViewModel.topnewsVideoListLiveData.collectLatest { topNewItems ->
                if (isFirstLoad) { //拦截多余的回调
                    isFirstLoad = false
                } else {
                    topNewItems?.let {
                        Log.e(
                                "video_data",
                                "横屏添加数据 dataList的大小=" + it.size
                        )
                        videoList.addAll(it)
                        updateButton()
                    }
                }
            }
        }
        // A repeat mode set from either screen is shown in the control bar and applied to the
        // shared player under the same key.
        topVideoActivityViewModel.playerRepeatModeLiveData
                .observe(viewLifecycleOwner, { modeInfo: PlayModeInfo ->
                    bottomControlLayout.setPlayMode(modeInfo)
                    PageListPlayManager.setRepeatMode(
                            "PORTRAIT_VIDEO",
                            modeInfo.playMode
                    )
                })
        topVideoActivityViewModel.playBackEnableLiveData
                .observe(viewLifecycleOwner, { playBack: Boolean ->
                    bottomControlLayout.changeBackgroundPlay(playBack)
                })
        // Each new timer setting is shown and forwarded to updateTimeOffInfo, including the
        // TIME_CLOSED value posted by showPauseTipDialog.
        topVideoActivityViewModel.timeOffLiveData.observe(viewLifecycleOwner, {
            bottomControlLayout.setTimeOffInfo(it)
            topVideoActivityViewModel.updateTimeOffInfo(it)
        })
    }


    /**
     * 对exoPlayer播放状态的监听
     * @param playbackState
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Also called by hand from switchMedia, so it must tolerate a missing player.
        exoPlayer ?: return
        when (playbackState) {
            Player.STATE_BUFFERING -> dataBinding.bufferView.visibility = View.VISIBLE
            Player.STATE_READY -> {
                dataBinding.cover.visibility = View.GONE
                dataBinding.bufferView.visibility = View.GONE
            }
            // With a pending timer stop, the clip ends paused with the dialog shown; the return
            // skips the isBuffering update.
            Player.STATE_ENDED -> if (isPauseAndShowDialog) {
                showPauseTipDialog()
                return
            } else {
                // ORDER_PLAY stops after the last item. LIST_LOOP wraps around, so with 3 items
                // index 2 goes to 0. Any other mode does nothing here.
                when (pageListPlay.playMode) {
                    PlayMode.ORDER_PLAY -> {
                        //切换到下一集的视频，最后一集时不再切换
                        if (mCurrentIndex < videoList.size - 1) {
                            mCurrentIndex += 1
                            val nextItem = videoList[mCurrentIndex];
                            switchMedia(nextItem, true)
                        }

                    }
                    PlayMode.LIST_LOOP -> {
                        mCurrentIndex=if (mCurrentIndex<videoList.size-1){
                            mCurrentIndex+1
                        }else{
                            0
                        }
                        val nextItem = videoList[mCurrentIndex];
                        switchMedia(nextItem, true)
                    }
                    else -> {}
                }
            }
        }
        // Remembers whether the last reported state was buffering.
        isBuffering = playbackState == Player.STATE_BUFFERING
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
        //确定播放循环模式用的
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            //当播放  播放结束处理 还有这地方也要处理一下
            if (isPauseAndShowDialog) {
                showPauseTipDialog()
                return
            }
            //确定播放模式
            if (pageListPlay.playMode == PlayMode.ONCE) {
                dataBinding.playerControl.isUserPause = true
                exoPlayer?.pause()
                return
            }
        }
    }

    private fun showPauseTipDialog() {
        // The order matters. Pausing and clearing the flag happen first. Posting TIME_CLOSED then
        // resets the timer through its observer, and posting -1 replaces the 0 so the flag is not
        // set again.
        dataBinding.playerControl.isUserPause = true
        exoPlayer?.pause()
        isPauseAndShowDialog = false
        topVideoActivityViewModel.timeOffLiveData.value = TimeOffInfo(-1, TimeOffType.TIME_CLOSED)
        bottomControlLayout.showTimeFinishedDialog()
        //这里需要注意 可以不用发送0 通过isPauseAndShowDialog 就可以进行拦截掉
        topVideoActivityViewModel.timeFinishLiveData.value = -1
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores portrait and detaches this fragment from the shared player without releasing
        // it.
        VideoUtils.requestOrientation(requireActivity(), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        exoPlayer?.removeListener(this) //横屏时添加的监听，离开时移除
        videoList.clear()
        dataBinding.playerView.player = null //进行解绑
    }

    override fun onSensorChanged(event: SensorEvent) {
        val ORIENTATION_UNKNOWN = -1
        val values = floatArrayOf(event.values[0], event.values[1], event.values[2])
        var orientation = ORIENTATION_UNKNOWN
        val X = -values[0]
        val Y = -values[1]
        val Z = -values[2]
        // Squared length of the X-Y component. The angle is used only when this is at least a
        // quarter of Z squared; a phone lying flat, with X and Y near 0 and Z near 9.8, fails the
        // check and stays unknown.
        val magnitude = X * X + Y * Y
        // Don't trust the angle if the magnitude is small compared to the z value
        if (magnitude * 4 >= Z * Z) {
            val oneEightyOverPi = 57.29577957855f
            val angle = atan2(-Y.toDouble(), X.toDouble()).toFloat() * oneEightyOverPi
            // Worked example: X = 9.8 and Y = 0 give an angle of 0 and an orientation of 90. X =
            // -9.8 and Y = 0 give an angle of 180 and an orientation of -90, which normalizes to
            // 270.
            orientation = 90 - angle.roundToInt()
            // normalize to 0 - 359 range
            while (orientation >= 360) {
                orientation -= 360
            }
            while (orientation < 0) {
                orientation += 360
            }
        }
        // Only the 90 ± 44 and 270 ± 44 ranges cause a request; upright or upside-down readings
        // and unknown readings leave the orientation as it is.
        if (ORIENTATION_UNKNOWN != orientation && orientation in 46..134) {
            //横屏未锁定或者设备发生了旋转 执行对应的切换操作
            VideoUtils.requestOrientation(requireActivity(), ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
        } else if (ORIENTATION_UNKNOWN != orientation && orientation in 226..314) {
            VideoUtils.requestOrientation(requireActivity(), ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    //底部控制部分的回调
    override fun modeChange(modeInfo: PlayModeInfo) {//点击了改变播放模式的按钮
        // The observer in subscribeUI then applies the mode to the control bar and the player
        // manager.
        topVideoActivityViewModel.playerRepeatModeLiveData.value = modeInfo //通知视图更新数据
    }

    override fun timeOff(timeOffInfo: TimeOffInfo) {//点击了定时关闭的按钮
        val curOffInfo = topVideoActivityViewModel.timeOffLiveData.value
        // Choosing the same duration again is ignored; any other choice cancels a pending pause
        // and starts the new timer through the observer.
        if (curOffInfo == null || curOffInfo.timeMs != timeOffInfo.timeMs) {
            //之前定时服务的关闭 需要恢复isPauseAndShowDialog 并且触发新的定时服务的设置
            isPauseAndShowDialog = false
            topVideoActivityViewModel.timeOffLiveData.value = timeOffInfo
        }
    }

    override fun playBackEnable(isPlayBack: Boolean) {
        // The observer calls changeBackgroundPlay, and onPause reads the resulting
        // playBackGroundEnable.
        topVideoActivityViewModel.playBackEnableLiveData.value = isPlayBack //通知数据的改变
    }

    override fun shareCallBack() {
        //点击了分享按钮的回调
        val item = videoList[mCurrentIndex];
        // Rounds up to whole pages of 20: 40 items give 2 and 41 give 3.
        val pageSize = if (videoList.size % 20 == 0) {
            videoList.size / 20
        } else {
            videoList.size / 20 + 1
        }
        val jumpFileId = item.id
        val firstFileId = videoList.first().id
        val fileUrl="https://router.example/static/ToPlayVideo/index.html?jumpFileId=$jumpFileId&firstFileId=$firstFileId&pageNumber=$pageSize"
        ShareBoardUtil.getInstance().showLandscapeVideoShareDialog(requireActivity(), item.title,
                fileUrl ,
                if (!item.mainImageUrl.startsWith("http")) "https://img.example/" + item.mainImageUrl else item.mainImageUrl)

    }


}

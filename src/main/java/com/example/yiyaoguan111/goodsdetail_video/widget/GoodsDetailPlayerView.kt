/*
 * A FrameLayout that plays a goods-detail video on a shared ExoPlayer, which it takes from
 * PageListPlayManager under the key "GOODS_DETAIL_VIDEO". Each constructor inflates the layout,
 * attaches that player to the player view and the control bar, then wires up the buttons and
 * gestures. The screen mode and mute flag are held in fields. They drive the orientation request,
 * the back button and the button icons. The host forwards onResume, onPause and release, and
 * playback-state callbacks switch the cover and buffering views.
 */
package com.example.yiyaoguan111.goodsdetail_video.widget

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.example.test.aliyunvideo.view.gesture.GestureView
import com.example.test.aliyunvideo.widget.AliyunScreenMode
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.GoodsdetailVideoBinding
import com.example.yiyaoguan111.exoplayer.PageListPlay
import com.example.yiyaoguan111.exoplayer.PageListPlayManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

class GoodsDetailPlayerView: FrameLayout, Player.Listener {

    /**
     * The player is shared through the manager; release() hands it back under this same key.
     */
    private val pageListPlay: PageListPlay = PageListPlayManager.get("GOODS_DETAIL_VIDEO")

    private lateinit var dataBinding: GoodsdetailVideoBinding

    private lateinit var ivScreenMode: ImageView

    private lateinit var ivVolumeControl: ImageView

    /**
     * Starts as Small; the screen-mode button flips between Small and Full, and changeScreenMode
     * keeps this field, the back button and the icon in step.
     */
    private var mAliyunScreenMode = AliyunScreenMode.Small

    private var exoPlayer: ExoPlayer? = null

    /**
     * Stays null until updateVolumeBtn is called, and while null the volume button click does
     * nothing, so the host must call updateVolumeBtn once to set the starting state.
     */
    private var isMute: Boolean? = null

    constructor(context: Context): super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * initView must run first, because initExoPlayer and initListener read dataBinding and the
     * lateinit image views, which would throw UninitializedPropertyAccessException if read
     * earlier.
     */
    private fun init() {
        initView()
        initExoPlayer()
        initListener()
    }

    private fun initView() {
        // attachToParent is true, so the inflated layout becomes a child of this FrameLayout.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.goodsdetail_video, this, true)

        ivScreenMode = dataBinding.playerControl.findViewById(R.id.alivc_screen_mode)
        ivVolumeControl = dataBinding.playerControl.findViewById(R.id.alivc_volume_control)
    }

    private fun initExoPlayer() {
        exoPlayer = pageListPlay.exoPlayer
        // Registering this view as a listener is what makes onPlaybackStateChanged run; release()
        // removes it again.
        exoPlayer?.addListener(this)
        exoPlayer?.playWhenReady = true
        dataBinding.playerView.setPlayer(exoPlayer)
        dataBinding.playerControl.setPlayer(exoPlayer)
    }

    private fun initListener() {
        ivScreenMode.setOnClickListener {
            if (mAliyunScreenMode == AliyunScreenMode.Small) {
                changeScreenMode(AliyunScreenMode.Full)
            } else {
                changeScreenMode(AliyunScreenMode.Small)
            }
        }

        ivVolumeControl.setOnClickListener {
            isMute?.let {
                updateVolumeBtn(!it)
            }
        }

        dataBinding.playerControl.addVisibilityListener { visible ->

        }

        // In Small mode back closes the host Activity, when the context is one; in Full mode it
        // only returns to Small.
        dataBinding.btnBack.setOnClickListener {
            if (mAliyunScreenMode == AliyunScreenMode.Small)
                (context as? Activity)?.finish()
            else changeScreenMode(AliyunScreenMode.Small)
        }

        initGestureViewListener()
    }

    private fun initGestureViewListener() {
        dataBinding.gestureControl.setOnGestureListener(object : GestureView.GestureListener {
            override fun onHorizontalDistance(div: Float, moveX: Float) {

            }

            override fun onLeftVerticalDistance(div: Float, moveY: Float) {

            }

            override fun onRightVerticalDistance(div: Float, moveY: Float) {

            }

            override fun onGestureEnd() {

            }

            override fun onSingleTap() {
                if (!dataBinding.playerControl.isVisible) {
                    dataBinding.playerControl.show()
                } else {
                    dataBinding.playerControl.hide()
                }
            }

            override fun onDoubleTap() {
                exoPlayer?.let {
                    // When the control bar would show its pause button, a double tap pauses and
                    // sets isUserPause, so onResume will not restart playback. Otherwise it clears
                    // the flag and resumes through dispatchPlay.
                    if (dataBinding.playerControl.shouldShowPauseButton()) {
                        exoPlayer?.pause()
                        dataBinding.playerControl.isUserPause = true
                    } else {
                        dataBinding.playerControl.isUserPause = false
                        dispatchPlay(it)
                    }
                }
            }
        })
    }

    /**
     * Each state needs a different step before play(): IDLE must be prepared again, and ENDED
     * seeks to the default position of the current item. For example, a double tap after the video
     * finishes restarts that item from its start.
     */
    private fun dispatchPlay(player: Player) {
        when (player.playbackState) {
            Player.STATE_IDLE -> {
                player.prepare()
            }
            Player.STATE_ENDED -> {
                // Seek to the default position if the player is in the ended state.
                player.seekTo(player.currentMediaItemIndex, C.TIME_UNSET)
            }
            Player.STATE_BUFFERING, Player.STATE_READY -> { }
        }
        player.play()
    }

    fun changeScreenMode(targetMode: AliyunScreenMode) {
        mAliyunScreenMode = targetMode
        // The back button is visible only in Full mode.
        dataBinding.btnBack.setVisibility(if (targetMode == AliyunScreenMode.Full) View.VISIBLE else View.GONE)
        // Orientation is requested only when the context is an Activity. With any other context,
        // the mode and icon still change but the screen does not rotate.
        if (context is Activity) {
            if (targetMode == AliyunScreenMode.Full) {
                (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else if (targetMode == AliyunScreenMode.Small) {
                (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        updateScreenModeBtn()
    }


    /**
     * 当前是否为暂停状态
     */
    val isManualPause: Boolean
        get() {
            return dataBinding.playerControl.isUserPause
        }

    /**
     * 当前是否在播放中
     */
    fun isPlaying(): Boolean {
        return exoPlayer?.isPlaying?: false
    }

    /**
     * 当前是否是暂停状态
     */
    fun isPause(): Boolean {
        // True only when the player is READY with playWhenReady off, so it is false while
        // buffering. With no player, the comparison is false and the !! is never reached.
        return exoPlayer?.playbackState == Player.STATE_READY && !exoPlayer!!.playWhenReady
    }

    /**
     * The player is stopped before the new item is set. onPlaybackStateChanged(BUFFERING) is then
     * called directly, so the buffer view shows before prepare reports any state. The url is also
     * stored on pageListPlay.
     */
    fun setLocalSource(url: String) {
        exoPlayer?.stop()
        exoPlayer?.setMediaItem(MediaItem.fromUri(url))
        onPlaybackStateChanged(Player.STATE_BUFFERING)
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true
        pageListPlay.playUrl = url
    }

    fun onResume() {
        // Playback resumes only if the user did not pause it with a double tap.
        if (!dataBinding.playerControl.isUserPause) {
            if (exoPlayer?.isPlaying == false) {
                exoPlayer?.play()
            }
        }
    }

    fun onPause() {
        exoPlayer?.pause()
    }

    fun release() {
        exoPlayer?.removeListener(this)
        PageListPlayManager.release("GOODS_DETAIL_VIDEO")
        dataBinding.playerView.setPlayer(null)
    }

    fun setCoverUri(url: String) {
        dataBinding.cover.setImageUrl(url)
    }

    /**
     * In Full mode, any key other than HOME or the volume keys returns to Small and gives false;
     * every other case gives true.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (mAliyunScreenMode == AliyunScreenMode.Full) {
            if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            } else {
                changeScreenMode(AliyunScreenMode.Small)
                return false
            }
        }
        return true
    }


    /**
     * 更新屏幕模式按钮
     */
    private fun updateScreenModeBtn() {
        // The icon shows the mode the next tap will switch to: the small icon in Full mode and the
        // large icon in Small mode.
        if (mAliyunScreenMode == AliyunScreenMode.Full) {
            ivScreenMode.setImageResource(com.example.test.aliyunvideo.R.drawable.alivc_screen_mode_small)
        } else {
            ivScreenMode.setImageResource(com.example.test.aliyunvideo.R.drawable.alivc_screen_mode_large)
        }
    }

    /**
     * 更新音量按钮
     */
    fun updateVolumeBtn(isMute: Boolean) {
        this.isMute = isMute
        // Mute sets volume 0, unmute sets 1, and the icon follows the same flag.
        exoPlayer?.volume = if (isMute) 0f else 1f
        ivVolumeControl.setImageResource(
                if (isMute) {
                    com.example.test.aliyunvideo.R.drawable.alivc_volume_mute
                } else {
                    com.example.test.aliyunvideo.R.drawable.alivc_volume_unmute
                })
    }


    override fun onPlaybackStateChanged(playbackState: Int) {
        // Callbacks are ignored when there is no player.
        if (exoPlayer == null)
            return

        when (playbackState) {
            Player.STATE_IDLE -> {
            }
            Player.STATE_BUFFERING -> {
                dataBinding.bufferView.setVisibility(View.VISIBLE)
            }
            // READY hides both the cover image and the buffering indicator.
            Player.STATE_READY -> {
                dataBinding.cover.setVisibility(View.GONE)
                dataBinding.bufferView.setVisibility(View.GONE)
            }
            Player.STATE_ENDED -> {

            }
        }
    }

}

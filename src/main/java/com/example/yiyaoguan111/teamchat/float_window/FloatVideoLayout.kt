/*
 * Floating-window view for a video call with a large and a small render area, each paired with an
 * avatar image shown when its video is off. The caller first uses showVideoWaitCall, which
 * previews the local camera in the large area. Once connected, showVideoConnectedUi detaches both
 * canvases, reassigns the local and remote streams by FloatWindowManager.localPreviewInSmallSize,
 * refreshes visibility, starts the timer and sets the remote audio icon. All state is read from
 * the FloatWindowManager singleton, and onDestory stops the timer.
 */
package com.example.yiyaoguan111.teamchat.float_window

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.FloatVideoLayoutBinding
import com.example.yiyaoguan111.teamchat.state.VideoCallStatus
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.netease.lava.api.IVideoRender
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.video.NERtcTextureView

class FloatVideoLayout @JvmOverloads constructor(context: Context) : ConstraintLayout(context) {
    private val dataBinding: FloatVideoLayoutBinding
    /**
     * Read once at construction and used as the local avatar wherever the camera is off.
     */
    private val userImg
            = CacheUtils.getString(context, StringUtil.HEADPORTRAIT, "") // 用户头像

    init {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.float_video_layout, this, true)
    }

    fun onDestory() {
        dataBinding.videoCountTimeDown.stop()
    }

    fun showVideoWaitCall() {
        // With the camera on, the local stream is bound to the large render and previewed; with it
        // off, the large render is hidden and the user's own avatar takes its place.
        if (!FloatWindowManager.instance.isLocalVideoOff) { // 开启摄像头
            NERtcEx.getInstance().setupLocalVideoCanvas(dataBinding.floatBigRender)
            NERtcEx.getInstance().startVideoPreview() // 开启本地预览功能
            dataBinding.floatBigRender.scalingType =
                IVideoRender.ScalingType.SCALE_ASPECT_FILL // 渲染模式
        } else {  // 关闭摄像头
            dataBinding.floatBigRender.visibility = View.GONE
            dataBinding.floatBigColverAvator.visibility = View.VISIBLE
            // 本地显示就用自己的头像
            Glide.with(context).load(userImg).error(R.drawable.ic_avator_default)
                .into(dataBinding.floatBigColverAvator)
        }
        // Both branches end in the waiting state, which only shows the waiting text.
        setStatusForVideo(VideoCallStatus.WAIT_CONNECTING)
    }

    /**
     * Only WAIT_CONNECTING and VIDEO_CONNECTED change the view; other states fall through the
     * empty else.
     */
    private fun setStatusForVideo(state: VideoCallStatus) { // 控制视频界面状态
        when (state) {
            VideoCallStatus.WAIT_CONNECTING -> {
                dataBinding.videoStatus.visibility = View.VISIBLE
                dataBinding.videoStatus.text = "等待接听"
            }
            VideoCallStatus.VIDEO_CONNECTED -> {
                // The timer starts only on connection, from the shared base held by
                // FloatWindowManager.
                startCountTimeDown()
                dataBinding.videoStatus.visibility = View.GONE
                dataBinding.videoStatus.text = ""
            }
            else -> {}
        }
    }

    fun startCountTimeDown() {    // 连麦成功 开始计时
        // 计时时间
        dataBinding.videoCountTimeDown.base = FloatWindowManager.instance.mCountDown
        dataBinding.videoCountTimeDown.start()
        dataBinding.videoCountTimeDown.visibility = View.VISIBLE
    }

    /**
     * Decides which area shows which party: localPreviewInSmallSize = true puts local video small
     * and the remote party large, and false swaps them. This must match the canvas binding in
     * showVideoConnectedUi.
     */
    fun setVideoStatus() {
        if (FloatWindowManager.instance.localPreviewInSmallSize) {
            changeSmallLocalVideoStatus()
            changeBigRemoteVideoStatus()
        } else {
            changeBigLocalVideoStatus()
            changeSmallRemoteVideoStatus()
        }
    }

    /**
     * The small area shows the render when remote video is on; otherwise it shows the doctor's
     * head image, with ic_default_doc if loading fails.
     */
    private fun changeSmallRemoteVideoStatus() { // 更改小窗口状态
        if (FloatWindowManager.instance.isRemoteVideoOn) {
            dataBinding.floatSmallRender.visibility = View.VISIBLE
            dataBinding.floatSmallColverAvator.visibility = View.GONE
        } else {
            dataBinding.floatSmallRender.visibility = View.GONE
            dataBinding.floatSmallColverAvator.visibility = View.VISIBLE
            // 显示医生的头像
            Glide.with(context).load(FloatWindowManager.instance.docInfo?.docHeadImg)
                .error(R.drawable.ic_default_doc)
                .into(dataBinding.floatSmallColverAvator)
        }
    }

    /**
     * Same rule as changeSmallRemoteVideoStatus, applied to the large area.
     */
    private fun changeBigRemoteVideoStatus() { // 更改大窗口状态
        if (FloatWindowManager.instance.isRemoteVideoOn) {
            dataBinding.floatBigRender.visibility = View.VISIBLE
            dataBinding.floatBigColverAvator.visibility = View.GONE
        } else {
            dataBinding.floatBigColverAvator.visibility = View.VISIBLE
            dataBinding.floatBigRender.visibility = View.GONE
            // 显示医生的头像
            Glide.with(context).load(FloatWindowManager.instance.docInfo?.docHeadImg)
                .error(R.drawable.ic_default_doc)
                .into(dataBinding.floatBigColverAvator)
        }
    }

    /**
     * The large area shows the userImg avatar when the local camera is off and the render
     * otherwise.
     */
    private fun changeBigLocalVideoStatus() {
        if (FloatWindowManager.instance.isLocalVideoOff) {
            dataBinding.floatBigRender.visibility = View.GONE
            dataBinding.floatBigColverAvator.visibility = View.VISIBLE
            // 显示本地的头像
            Glide.with(context).load(userImg).error(R.drawable.ic_avator_default)
                .into(dataBinding.floatBigColverAvator)
        } else {
            dataBinding.floatBigRender.visibility = View.VISIBLE
            dataBinding.floatBigColverAvator.visibility = View.GONE
        }
    }

    private fun changeSmallLocalVideoStatus() { // 更改小窗口状态
        if (FloatWindowManager.instance.isLocalVideoOff) {
            dataBinding.floatSmallRender.visibility = View.GONE
            dataBinding.floatSmallColverAvator.visibility = View.VISIBLE
            // 显示本地的头像
            Glide.with(context).load(userImg).error(R.drawable.ic_avator_default)
                .into(dataBinding.floatSmallColverAvator)
        } else {
            dataBinding.floatSmallRender.visibility = View.VISIBLE
            dataBinding.floatSmallColverAvator.visibility = View.GONE
        }
    }

    fun showVideoConnectedUi() { // 显示视频界面
        dataBinding.videoCoverSmall.visibility = View.VISIBLE // 遮罩层
        dataBinding.videoBigCover.visibility = View.VISIBLE // 遮罩层
        // 取消两个视频界面的绑定
        NERtcEx.getInstance().setupLocalVideoCanvas(null)
        // Both streams are detached before rebinding, so neither render keeps its previous stream
        // when the local and remote roles swap.
        NERtcEx.getInstance().setupRemoteVideoCanvas(null, FloatWindowManager.instance.remoteAccount)

        val smallCanvas: NERtcTextureView // 小渲染view
        val bigCanvas: NERtcTextureView   // 大渲染view

        // smallCanvas always receives the local stream and bigCanvas the remote one, so the names
        // fit only the default layout. With localPreviewInSmallSize false, local goes to
        // floatBigRender and remote to floatSmallRender, which matches setVideoStatus.
        if (FloatWindowManager.instance.localPreviewInSmallSize) {
            smallCanvas = dataBinding.floatSmallRender
            bigCanvas = dataBinding.floatBigRender
        } else {
            smallCanvas = dataBinding.floatBigRender
            bigCanvas = dataBinding.floatSmallRender
        }

        // 渲染模式
        smallCanvas.scalingType = IVideoRender.ScalingType.SCALE_ASPECT_FILL
        bigCanvas.scalingType = IVideoRender.ScalingType.SCALE_ASPECT_FILL

        // Visibility is set before the streams are bound again.
        setVideoStatus() // 显示视频

        // 使用IVideoRender绑定本地和远程视频流
        NERtcEx.getInstance().setupLocalVideoCanvas(smallCanvas)
        // The remote binding uses remoteAccount from FloatWindowManager, the same account used for
        // the unbinding above.
        NERtcEx.getInstance().setupRemoteVideoCanvas(bigCanvas, FloatWindowManager.instance.remoteAccount)
        // 控制视频界面状态
        setStatusForVideo(VideoCallStatus.VIDEO_CONNECTED)
        setAudioStatus(FloatWindowManager.instance.isRemoteAudioOn)
    }

    /**
     * Only sets the icon; unlike the audio layout's setAudioStatus, it does not touch the timer.
     */
    fun setAudioStatus(isAudioOn: Boolean) { // 远程音频开启关闭状态
        dataBinding.ivVideoAudio.visibility = View.VISIBLE
        dataBinding.ivVideoAudio.setImageResource(
            if (isAudioOn) R.drawable.ic_audio_enable else
            R.drawable.ic_audio_disable
        )
    }
}

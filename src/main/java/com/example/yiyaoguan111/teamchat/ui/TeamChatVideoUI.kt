/*
 * Drives the video screen of a team video consultation by wiring its mic, camera, hang-up,
 * speaker, zoom-out, switch-camera and new-message controls into a single onClick dispatcher.
 * Toggle callbacks and taps on the draggable small cover also pass through that dispatcher. Call
 * state is kept in the FloatWindowManager singleton rather than here, so a rebuilt view can pick
 * it up again through reRender: mute and camera states, the video-off flags, which feed sits in
 * the small window, the remote account, the doctor info and the timer base. Two render fields
 * point at the big and small texture views. They are swapped and re-bound to the NERtc canvases,
 * and changeVideoStatus then decides for each window whether to show live video or an avatar.
 * showVideoInitLayout has to run before the click and text handlers, because it sets up the
 * lateinit toggles.
 */
package com.example.yiyaoguan111.teamchat.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.TeamAvchatVideoLayoutBinding
import com.example.yiyaoguan111.entity.DocInfo
import com.example.yiyaoguan111.netease.widget.ToggleListener
import com.example.yiyaoguan111.netease.widget.ToggleState
import com.example.yiyaoguan111.netease.widget.ToggleView
import com.example.yiyaoguan111.teamchat.activity.TeamAVChatActivity
import com.example.yiyaoguan111.teamchat.entity.AVChatType
import com.example.yiyaoguan111.teamchat.float_window.FloatWindowManager
import com.example.yiyaoguan111.teamchat.state.VideoCallStatus
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import com.netease.lava.api.IVideoRender
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.video.NERtcTextureView
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The zoom-out and new-message branches cast context to TeamAVChatActivity, so those clicks only
 * work when the view is built with that activity.
 */
class TeamChatVideoUI(val context: Context, val  dataBinding: TeamAvchatVideoLayoutBinding)
    :View.OnClickListener,ToggleListener,ScrollInWindowFrameLayout.OnScrollViewClickListener {

    //标记底部操作栏是否显示
    private var bottomControlVisiable = true
    //麦克风按钮
    private lateinit var audioToggleView : ToggleView
    /**
     * Built in findVideoViews from the shared camera toggle state; changeCameraText reads its
     * state to choose the button label.
     */
    private lateinit var videoCameraToggleView : ToggleView
    //视频大小页面
    private lateinit var localRender : NERtcTextureView
    /**
     * The two render fields start as the big and small views, but switchRender swaps them and
     * reRender reassigns them, so they do not stay tied to fixed views.
     */
    private lateinit var remoteRender : NERtcTextureView

    //头像
    private  val  userImg = CacheUtils.getString(context,StringUtil.HEADPORTRAIT,"")

    /**
     * Shows the layout, sets up the controls, then shows the waiting-for-doctor text.
     */
    fun showVideoInitLayout(){
        dataBinding.root.visibility = View.VISIBLE
        findVideoViews()
        setStatus(VideoCallStatus.WAIT_CONNECTING)
    }

    private fun findVideoViews() {
        // Each toggle starts from the state stored in FloatWindowManager, so a restored screen
        // shows the same mute and camera state as before.
        audioToggleView = ToggleView(dataBinding.btnAudioMute,
        FloatWindowManager.getInstance().audioToggleStatus, this);
        videoCameraToggleView = ToggleView(dataBinding.btnVideoCamera,
            FloatWindowManager.getInstance().videoCameraToggleStatus, this);

        // At first the local feed uses the big view and the remote feed the small view.
        localRender = dataBinding.bigRender
        remoteRender = dataBinding.smallRender
        localRender.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL)
        remoteRender.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_FILL)

        // Puts the speaker button into a fixed starting look, drawable level 4 with its label;
        // enableSpeaker later replaces both according to the output device.
        disableSpeaker()
        changeAudioText()
        changeCameraText()

        // The mute and camera buttons are not registered here; onClick handles their ids when they
        // arrive through toggleOn and toggleOff.
        dataBinding.btnVideoHangup.setOnClickListener(this)
        dataBinding.btnSwitchCamera.setOnClickListener(this)
        dataBinding.ivZoomOut.setOnClickListener(this)
        dataBinding.btnAudioSpeaker.setOnClickListener(this)
        dataBinding.smallCover.setOnClickListener(this)
        dataBinding.videoRoot.setOnClickListener(this)
        dataBinding.tvNewMsg.setOnClickListener(this)
        // The small cover gets both a click listener and a scroll-click listener, and onViewClick
        // sends the scroll-click into the same small_cover branch.
        dataBinding.smallCover.setOnScrollViewClickListener(this)
    }

    private fun disableSpeaker(){
        dataBinding.btnAudioSpeaker.compoundDrawables[1].level = 4
        dataBinding.btnAudioSpeaker.text = "扬声器已开"
    }

    /**
     * FloatWindowManager turns the device code into the button's drawable level and its label.
     */
    fun enableSpeaker(device : Int){
        dataBinding.btnAudioSpeaker.compoundDrawables[1].level =  FloatWindowManager.getInstance().getAudioDrawableLevel(device)
        dataBinding.btnAudioSpeaker.text = FloatWindowManager.getInstance().getAudioChangeText(device)
    }

    /**
     * The two camera states set the shared isLocalVideoOff flag first, so that setLocalVideoStatus
     * refreshes the windows with the new value.
     */
    fun setStatus(state: VideoCallStatus){
        when(state){
            VideoCallStatus.WAIT_CONNECTING ->{
                dataBinding.tvStatus.visibility = View.VISIBLE
                dataBinding.tvStatus.text = "等待医生接诊"
            }
            VideoCallStatus.VIDEO_CONNECTED -> {
                setCountTimeDown()
                dataBinding.tvStatus.visibility = View.GONE
            }

            VideoCallStatus.VIDEO_CAMERA_OPENED ->{
                dataBinding.tvStatus.text = ""
                dataBinding.tvStatus.visibility = View.GONE
                //开启摄像头后将本地视频关闭标志置为false
                FloatWindowManager.getInstance().isLocalVideoOff = false
                setLocalVideoStatus()
            }
            VideoCallStatus.VIDEO_CAMERA_CLOSED -> {
                dataBinding.tvStatus.visibility = View.GONE
                //关闭摄像头后将标志置为true
                FloatWindowManager.getInstance().isLocalVideoOff = true
                setLocalVideoStatus()
            }
        }
    }
    /**
     *
     * 显示视频对诊期间医生信息
     */
    fun setRemoteChatInfo(docInfo: DocInfo) {
        // Only the first DocInfo is stored and loaded as a blurred image (radius 25) into
        // bigCoverAvtor; later calls only update the binding.
        if(FloatWindowManager.getInstance().docInfo == null) {
            FloatWindowManager.getInstance().docInfo = docInfo
            //如果医生头像为空，则加载默认医生头像
            Glide.with(context).load(docInfo.docHeadImg?:R.drawable.ic_default_doc)
                .placeholder(R.drawable.ic_default_doc).dontAnimate()
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25))).into(dataBinding.bigCoverAvtor)
        }
        dataBinding.docInfo = docInfo
    }

    /**
    设置视频通话倒计时
     */
    fun setCountTimeDown() {
        dataBinding.tvCountTimeDown.visibility = View.VISIBLE
        // The base comes from the shared mCountDown, so a rebuilt view keeps counting from the
        // same start point instead of starting again.
        dataBinding.tvCountTimeDown.base = FloatWindowManager.getInstance().mCountDown
        dataBinding.tvCountTimeDown.start()
    }

    fun onDestory() {
        // Only stops the timer; the NERtc canvases and the shared state are left unchanged.
        dataBinding.tvCountTimeDown.stop()
    }

    /**
     * 本地视频渲染
     */
    fun startLocalPreview(){
        // Called while localRender is still the big view, so the local preview starts full size
        // with the doctor info on top.
        NERtcEx.getInstance().setupLocalVideoCanvas(localRender);
        NERtcEx.getInstance().startVideoPreview();
        //默认设置当前视频小窗显示为false
        FloatWindowManager.getInstance().localPreviewInSmallSize = false;
        //显示音频及医生信息
        showDocInfo()
        //设置视频状态
        setLocalVideoStatus()
    }

    /**
     * 渲染远程视频
     */
    fun startRemotePreview(){
        // Example: after startLocalPreview, localRender is the big view and
        // localPreviewInSmallSize is false; here switchRender moves local to the small view and
        // remote to the big view, and switchAndSetLayout sets the flag to true, which
        // changeVideoStatus reads.
        setStatus(VideoCallStatus.VIDEO_CONNECTED)
        //隐藏医生信息
        hideDocInfo()
        //显示对诊双方图像
        dataBinding.smallCover.visibility = View.VISIBLE
        //切换图像
        switchRender()
        //切换并显示本地图像
        switchAndSetLayout()
    }

    /**
     * 图像回显
     */
    fun reRender(){
        setStatus(VideoCallStatus.VIDEO_CONNECTED)
        setAudioStatus(FloatWindowManager.getInstance().isRemoteAudioOn)
        hideDocInfo()
        //显示对诊双方图像
        dataBinding.smallCover.visibility = View.VISIBLE
        // Detaches both canvases before binding them again, in the same order switchRender uses.
        NERtcEx.getInstance().setupLocalVideoCanvas(null)
        NERtcEx.getInstance().setupRemoteVideoCanvas(null, FloatWindowManager.getInstance().remoteAccount)
        // The views are chosen from the shared flag, not from the current fields, because a fresh
        // instance's fields always start as big and small.
        localRender = if(FloatWindowManager.getInstance().localPreviewInSmallSize)dataBinding.smallRender else dataBinding.bigRender
        remoteRender = if(FloatWindowManager.getInstance().localPreviewInSmallSize)dataBinding.bigRender else dataBinding.smallRender
        NERtcEx.getInstance().setupLocalVideoCanvas(localRender)
        NERtcEx.getInstance().setupRemoteVideoCanvas(remoteRender, FloatWindowManager.getInstance().remoteAccount)
        setLocalVideoStatus()
    }

    private fun hideDocInfo(){
        dataBinding.ivAudioAudio.visibility = View.GONE
        dataBinding.groupDoc.visibility = View.GONE
    }

    private fun showDocInfo(){
        dataBinding.ivAudioAudio.visibility = View.VISIBLE
        dataBinding.groupDoc.visibility = View.VISIBLE
    }

    fun showNewMsg(content: String,fromAccount : String) {
        // A content of exactly "null >" is ignored and leaves the banner unchanged.
        if(content == "null >"){
            return
        }
        dataBinding.tvNewMsg.visibility = View.VISIBLE
        val ssb = SpannableStringBuilder(fromAccount+":")
        // The colour span covers only the sender prefix; for fromAccount "a" it spans "a:" (0 to
        // 2), and because the span is end-exclusive the appended content keeps the default colour.
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.color_b3fefc)),0,ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append(content)
        dataBinding.tvNewMsg.text = ssb
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_video_hangup ->{
                // Passes true and an empty callback; the shared manager does the actual ending of
                // the call.
                FloatWindowManager.getInstance().hangup(true){}
            }
            R.id.btn_switch_camera ->{
                FloatWindowManager.getInstance().switchCamera()
            }

            // The label is taken from the toggle's state, and then closeCamera flips the shared
            // video-off flag and refreshes the windows.
            R.id.btn_video_camera ->{
                changeCameraText()
                closeCamera()
            }
            R.id.btn_audio_mute ->{
                changeAudioText();
                FloatWindowManager.getInstance().toggleMute()
            }
            R.id.btn_audio_speaker ->{
                FloatWindowManager.getInstance().handleSpeakerClick(AVChatType.VIDEO,v)
            }
            // Floating-window mode starts through the activity's permission check.
            R.id.iv_zoom_out ->{
                (context as TeamAVChatActivity).floatWindowPermissionCheck()
            }
            R.id.small_cover ->{
                switchRender()
                switchAndSetLayout()
            }
            R.id.tv_new_msg ->{
                // The banner opens the floating window only when its text ends with ">".
                if(dataBinding.tvNewMsg.text.endsWith(">")) {
                    (context as TeamAVChatActivity).floatWindowPermissionCheck()
                }
            }
            R.id.video_root ->{
                // The control bar and the audio panel switch places: hiding the controls shows
                // llAudio, which changeVoiceIntensity needs to be visible.
                dataBinding.llVideoControl.visibility = if(bottomControlVisiable) View.GONE else View.VISIBLE
                dataBinding.llAudio.visibility = if(bottomControlVisiable) View.VISIBLE else View.GONE
                bottomControlVisiable = !bottomControlVisiable
            }
        }
    }




    /**
     * Flips which feed the small window holds and then redraws the windows; it must follow
     * switchRender so that the flag matches the canvas binding.
     */
    private fun switchAndSetLayout() {
        FloatWindowManager.getInstance().localPreviewInSmallSize = !FloatWindowManager.getInstance().localPreviewInSmallSize
        setLocalVideoStatus()
    }

    /**
     * The fields are swapped first, then both canvases are cleared and bound again to the swapped
     * views for the remote account.
     */
    private fun switchRender(){
        val temp = localRender
        localRender = remoteRender
        remoteRender = temp
        NERtcEx.getInstance().setupLocalVideoCanvas(null)
        NERtcEx.getInstance().setupRemoteVideoCanvas(null, FloatWindowManager.getInstance().remoteAccount)
        NERtcEx.getInstance().setupLocalVideoCanvas(localRender)
        NERtcEx.getInstance().setupRemoteVideoCanvas(remoteRender, FloatWindowManager.getInstance().remoteAccount)
    }

    private fun changeAudioText() {
        // Any state other than ON or OFF gets the no-microphone label.
        when (audioToggleView.getState()){
            ToggleState.ON -> dataBinding.btnAudioMute.text = "麦克风已开"

            ToggleState.OFF -> dataBinding.btnAudioMute.text = "麦克风已关"

            else -> dataBinding.btnAudioMute.text = "无麦克风"
        }
    }

    private fun changeCameraText() {
        when (videoCameraToggleView.getState()){
            ToggleState.ON -> dataBinding.btnVideoCamera.text = "摄像头已开"

            ToggleState.OFF -> dataBinding.btnVideoCamera.text = "摄像头已关"

            else -> dataBinding.btnVideoCamera.text = "无摄像头"
        }
    }

    /**
     * 切换摄像头开关
     */
    private fun closeCamera(){
        // Branches on the current shared flag: a camera that is on gets the OFF toggle state and
        // the closed status, and the opposite case gets ON and the opened status.
        if (!FloatWindowManager.getInstance().isLocalVideoOff) {
            FloatWindowManager.getInstance().videoCameraToggleStatus = ToggleState.OFF;
            FloatWindowManager.getInstance().muteLocalVideo(false);
            setStatus(VideoCallStatus.VIDEO_CAMERA_CLOSED)
        } else {
            FloatWindowManager.getInstance().videoCameraToggleStatus = ToggleState.ON;
            FloatWindowManager.getInstance().muteLocalVideo(true);
            setStatus(VideoCallStatus.VIDEO_CAMERA_OPENED)
        }

    }


    /**
     * Toggling either way goes to onClick, which reads the button id to decide what to do.
     */
    override fun toggleOn(v: View) {
        onClick(v)
    }

    override fun toggleOff(v: View) {
        onClick(v)
    }

    /**
     * A disabled toggle does nothing.
     */
    override fun toggleDisable(v: View) {

    }
    /**
     * 设置远端麦克风状态
     */
    fun setAudioStatus(isRemoteAudioOn : Boolean){
        // The same remote-audio flag sets two icons, one for each overlay.
        dataBinding.ivLocalAudio.setImageResource(if(isRemoteAudioOn) R.drawable.ic_audio_on else R.drawable.ic_audio_off)
        dataBinding.ivAudioAudio.setImageResource(if(isRemoteAudioOn) R.drawable.ic_audio_enable else R.drawable.ic_audio_disable)
    }

    /**
     * 改变语音强度
     */
    fun changeVoiceIntensity(voiceIntensity : Int){
        // The clip drawable level follows the voice level only while the audio panel is visible
        // and remote audio is on; otherwise it is 0.
        dataBinding.clipImage.drawable.level = if(dataBinding.llAudio.visibility ==  View.VISIBLE && FloatWindowManager.getInstance().isRemoteAudioOn ) voiceIntensity else 0
    }

    /**
     * Public way to redraw the windows, for example after the remote video flag changes.
     */
    fun setVideoStatus(){
        changeVideoStatus()
    }

    /**
     * 设置本地视频状态在开启及关闭时显示不同页面
     */
    private fun setLocalVideoStatus(){
        changeVideoStatus()
    }

    private fun changeSmallLocalVideoStatus(){
        if(FloatWindowManager.getInstance().isLocalVideoOff){
            dataBinding.smallRender.visibility = View.GONE
            dataBinding.smallColverAvator.visibility = View.VISIBLE
            // Loads userImg even when it is empty, so an empty or failed load shows the default
            // avatar through error.
            Glide.with(context)
                .load(userImg)
                .error(R.drawable.ic_avator_default)
                .into(dataBinding.smallColverAvator)
        }else{
            dataBinding.smallRender.visibility = View.VISIBLE
            dataBinding.smallColverAvator.visibility = View.GONE
        }

    }

    private fun changeBigLocalVideoStatus(){
        if(FloatWindowManager.getInstance().isLocalVideoOff){
            dataBinding.bigRender.visibility = View.GONE
            dataBinding.bigCoverAvtor.visibility = View.VISIBLE
            // An empty userImg loads the default avatar resource directly, blurred with radius 25
            // like the doctor image.
            Glide.with(context)
                .load(if(userImg.isNotEmpty()) userImg else R.drawable.ic_avator_default)
                .placeholder(R.drawable.ic_avator_default).dontAnimate()
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25))).into(dataBinding.bigCoverAvtor)
        }else{
            dataBinding.bigRender.visibility = View.VISIBLE
            dataBinding.bigCoverAvtor.visibility = View.GONE
        }
    }

    private fun changeBigRemoteVideoStatus(){
        // The remote feed's view is shown only when the shared remote-video flag is set; otherwise
        // the doctor's blurred image is shown in its place.
        if(FloatWindowManager.getInstance().isRemoteVideoOn){
            dataBinding.bigRender.visibility = View.VISIBLE
            dataBinding.bigCoverAvtor.visibility = View.GONE
        }else{
            dataBinding.bigCoverAvtor.visibility = View.VISIBLE
            // A missing DocInfo or head image falls back to the default doctor drawable.
            Glide.with(context).load(FloatWindowManager.getInstance().docInfo?.docHeadImg?:R.drawable.ic_default_doc)
                .placeholder(R.drawable.ic_default_doc).dontAnimate()
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25))).into(dataBinding.bigCoverAvtor)
            dataBinding.bigRender.visibility = View.GONE
        }
    }

    private fun changeSmallRemoteVideoStatus(){
        if(FloatWindowManager.getInstance().isRemoteVideoOn){
            dataBinding.smallRender.visibility = View.VISIBLE
            dataBinding.smallColverAvator.visibility = View.GONE
        }else{
            dataBinding.smallRender.visibility = View.GONE
            dataBinding.smallColverAvator.visibility = View.VISIBLE
            Glide.with(context)
                .load(FloatWindowManager.getInstance().docInfo?.docHeadImg)
                .error(R.drawable.ic_default_doc)
                .into(dataBinding.smallColverAvator)
        }
    }

    /**
     * Example: with localPreviewInSmallSize true and the local camera off, the small window shows
     * the user's avatar while the big window shows remote video or the doctor's blurred image;
     * with the flag false the roles swap.
     */
    private fun changeVideoStatus(){
        if(FloatWindowManager.getInstance().localPreviewInSmallSize){
            changeSmallLocalVideoStatus()
            changeBigRemoteVideoStatus()
        }else{
            changeBigLocalVideoStatus()
            changeSmallRemoteVideoStatus()
        }
    }

    /**
     * The scroll-aware small cover reports taps here, and they are handled like a click on
     * small_cover.
     */
    override fun onViewClick(view: View) {
        onClick(view)
    }


}

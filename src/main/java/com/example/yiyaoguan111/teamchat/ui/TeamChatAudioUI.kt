/*
 * Drives the audio call screen by wiring the binding's buttons to onClick, showing the waiting or
 * connected status with a call timer, previewing incoming chat messages, and reflecting speaker,
 * microphone and voice-level state. Call actions and shared state come from
 * FloatWindowManager.instance, including the mute toggle state, speaker device texts, doctor info,
 * timer base and remote-audio flag. So this class mostly turns clicks into manager calls and turns
 * manager values into views. showAudioInitLayout() must run before any mute click or toggle
 * callback, because it creates the lateinit audioToggleView that changeAudioText reads.
 */
package com.example.yiyaoguan111.teamchat.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.TeamAvchatAudioLayoutBinding
import com.example.yiyaoguan111.entity.DocInfo
import com.example.yiyaoguan111.netease.widget.ToggleListener
import com.example.yiyaoguan111.netease.widget.ToggleState
import com.example.yiyaoguan111.netease.widget.ToggleView
import com.example.yiyaoguan111.teamchat.activity.TeamAVChatActivity
import com.example.yiyaoguan111.teamchat.entity.AVChatType
import com.example.yiyaoguan111.teamchat.float_window.FloatWindowManager
import com.example.yiyaoguan111.teamchat.state.AudioCallStatus

class TeamChatAudioUI(val context: Context, val dataBinding: TeamAvchatAudioLayoutBinding) : View.OnClickListener,
    ToggleListener {

    private lateinit var audioToggleView: ToggleView

    /**
     * ***************************************"音频通话界面初始化"*******************************************
     */
    fun showAudioInitLayout() {
        dataBinding.root.visibility = View.VISIBLE
        findAudioView()
        setStatus(AudioCallStatus.WAIT_CONNECTING)
    }

    private fun findAudioView() {
        // Starts from the manager's stored audio toggle state and reports changes back to this
        // object through toggleOn and toggleOff.
        audioToggleView = ToggleView(dataBinding.btnAudioMute, FloatWindowManager.instance.audioToggleStatus, this)
        //默认关闭扬声器
        disableSpeaker()
        changeAudioText()
        dataBinding.btnAudioHangup.setOnClickListener(this)
        dataBinding.ivZoomOut.setOnClickListener(this)
        dataBinding.btnAudioSpeaker.setOnClickListener(this)
        dataBinding.audioRoot.setOnClickListener(this)
        dataBinding.tvNewMsg.setOnClickListener(this)
    }

    private fun disableSpeaker() {
        // Needs a top compound drawable on the speaker button, since index 1 of compoundDrawables
        // is the top one.
        dataBinding.btnAudioSpeaker.compoundDrawables[1].level = 0
        dataBinding.btnAudioSpeaker.text = "扬声器已关"
    }

    fun enableSpeaker(device: Int) {
        // The manager picks both the level and the label from the audio device id.
        dataBinding.btnAudioSpeaker.compoundDrawables[1].level =
            FloatWindowManager.instance.getAudioDrawableLevel(device)
        dataBinding.btnAudioSpeaker.text = FloatWindowManager.instance.getAudioChangeText(device)
    }


    fun setRemoteChatInfo(docInfo: DocInfo) {
        FloatWindowManager.instance.docInfo = docInfo
        dataBinding.docInfo = docInfo
    }

    fun showNewMsg(messageContent: String, fromAccount: String) {
        // A preview that is exactly "null >" is dropped and the view is left as it was.
        if (messageContent == "null >") return
        dataBinding.tvNewMsg.visibility = View.VISIBLE
        val builder = SpannableStringBuilder("$fromAccount:")
        // Only the "sender:" prefix is coloured, because the span's end is exclusive and the
        // message is appended after it; "doc1:" followed by "hi >" colours the first five
        // characters.
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_b3fefc)), 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(messageContent)
        dataBinding.tvNewMsg.text = builder
    }

    fun changeVoiceIntensity(voiceIntensity: Int) {
        // Forced to 0 while the audio group is hidden or the remote side's audio is off, so the
        // meter only moves once connected and with remote audio on.
        dataBinding.clipImage.drawable.level =
            if (dataBinding.groupAudio.visibility == View.VISIBLE && FloatWindowManager.instance.isRemoteAudioOn) voiceIntensity else 0
    }


    fun setStatus(state: AudioCallStatus) {
        when (state) {
            AudioCallStatus.WAIT_CONNECTING -> {
                dataBinding.tvStatus.visibility = View.VISIBLE
                dataBinding.tvStatus.text = "等待医生接诊"
            }

            AudioCallStatus.AUDIO_CONNECTED -> {
                dataBinding.tvStatus.visibility = View.GONE
                dataBinding.groupAudio.visibility = View.VISIBLE
                setCountTimeDown()
            }
        }
    }

    fun setCountTimeDown() {
        dataBinding.tvCountTimeDown.visibility = View.VISIBLE
        // The base comes from the manager rather than the current time, so the elapsed time shown
        // counts from that stored value.
        dataBinding.tvCountTimeDown.base = FloatWindowManager.instance.mCountDown
        dataBinding.tvCountTimeDown.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.audio_root -> {
                // Tapping the background shows or hides the control row.
                dataBinding.llAudioControl.visibility = if (dataBinding.llAudioControl.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            R.id.btn_audio_hangup -> {
                FloatWindowManager.instance.hangup(true) {}
            }

            // Also reached through toggleOn and toggleOff, which pass the mute button here; the
            // label is refreshed from the toggle state, then the manager toggles mute.
            R.id.btn_audio_mute -> {
                changeAudioText()
                FloatWindowManager.instance.toggleMute()
            }

            R.id.btn_audio_speaker -> {
                FloatWindowManager.instance.handleSpeakerClick(AVChatType.AUDIO, v)
            }

            // Casts the context, so this UI must be built with a TeamAVChatActivity.
            R.id.iv_zoom_out -> (context as TeamAVChatActivity).floatWindowPermissionCheck()
            R.id.tv_new_msg -> {
                val text = dataBinding.tvNewMsg.text
                // Only previews ending in ">" start the float-window permission check.
                if (text.endsWith(">")) {
                    (context as TeamAVChatActivity).floatWindowPermissionCheck()
                }
            }
        }
    }

    private fun changeAudioText() {
        when (audioToggleView.getState()) {
            ToggleState.ON -> dataBinding.btnAudioMute.text = "麦克风已开"
            ToggleState.OFF ->
                dataBinding.btnAudioMute.text = "麦克风已关"

            else -> {
                // Any toggle state other than ON or OFF shows as having no microphone.
                dataBinding.btnAudioMute.text = "无麦克风"
            }
        }
    }

    override fun toggleOn(v: View) {
        onClick(v)
    }

    override fun toggleOff(v: View) {
        onClick(v)
    }

    override fun toggleDisable(v: View) {

    }

    fun onDestory() {
        // Stops the call timer; call this when the screen is torn down.
        dataBinding.tvCountTimeDown.stop()
    }

    fun setAudioStatus(remoteAudioOn: Boolean) {
        // Shows the animated icon while the remote audio is on and the disabled icon otherwise.
        dataBinding.ivAudioAudio.setImageResource(if (remoteAudioOn) R.drawable.ic_audio_animate_bak else R.drawable.ic_audio_disable)
    }

}

/*
 * Floating-window view for an audio call, inflated with data binding and updated by its caller.
 * setStatusForAudio first shows the waiting text; on connection it hides that text and calls
 * setAudioStatus with the remote-audio flag from the FloatWindowManager singleton. setAudioStatus
 * both refreshes the audio icon and starts the call timer from the shared mCountDown base.
 * onDestory stops that timer when the window goes away.
 */
package com.example.yiyaoguan111.teamchat.float_window

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.FloatAudioLayoutBinding
import com.example.yiyaoguan111.teamchat.state.AudioCallStatus

class FloatAudioLayout @JvmOverloads constructor(context: Context): ConstraintLayout(context) {
    private val dataBinding: FloatAudioLayoutBinding

    init {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.float_audio_layout, this, true)
    }

    fun onDestory() {
        dataBinding.audioCountTimeDown.stop()
    }

    fun setStatusForAudio(state: AudioCallStatus) {
        when (state) {
            AudioCallStatus.WAIT_CONNECTING -> {
                dataBinding.ivAudioAudio.setImageResource(R.drawable.ic_audio_wait_call)
                dataBinding.audioStatus.visibility = View.VISIBLE
                dataBinding.audioStatus.text = "等待接听"
            }
            AudioCallStatus.AUDIO_CONNECTED -> {
                dataBinding.audioStatus.visibility = View.GONE
                dataBinding.audioStatus.text = ""
                dataBinding.audioCountTimeDown.visibility = View.VISIBLE
                // The timer is started indirectly here, through setAudioStatus.
                setAudioStatus(FloatWindowManager.instance.isRemoteAudioOn)
            }
        }
    }

    fun startCountTimeDown() {    // 连麦成功 开始计时
        dataBinding.audioCountTimeDown.visibility = View.VISIBLE
        // 计时时间
        dataBinding.audioCountTimeDown.base = FloatWindowManager.instance.mCountDown

        dataBinding.audioCountTimeDown.start()
    }

    /**
     * Each call re-applies the shared timer base and calls start again before choosing the icon,
     * so a change in remote audio also touches the timer.
     */
    fun setAudioStatus(isAudioOn: Boolean) {
        startCountTimeDown()
        dataBinding.ivAudioAudio.visibility = View.VISIBLE
        dataBinding.ivAudioAudio.setImageResource(
            if (isAudioOn) R.drawable.ic_audio_enable else
                R.drawable.ic_audio_disable)
    }
}

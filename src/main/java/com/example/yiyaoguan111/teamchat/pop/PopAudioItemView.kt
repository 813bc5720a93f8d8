/*
 * One 30dp-high, full-width row in the audio device list. It binds an AudioDeviceEntity to the
 * layout, and a tap on llItemAudio reports that entity's deviceId through selectDevice.
 */
package com.example.yiyaoguan111.teamchat.pop

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.example.base.mvvm.view.BaseCustomView
import com.example.yiyaoguan111.R
import com.example.yiyaoguan111.databinding.ItemAudioDeviceBinding
import com.example.yiyaoguan111.teamchat.entity.AudioDeviceEntity
import com.example.yiyaoguan111.util.ActivityUtil

class PopAudioItemView(
    context: Context,
    val selectDevice: (Int) -> Unit
) : BaseCustomView<ItemAudioDeviceBinding, AudioDeviceEntity>(context) {

    override fun init(context: Context) {
        super.init(context)
        layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ActivityUtil.dip2px(context, 30f))
    }

    override fun setDataToView(audioDeviceData: AudioDeviceEntity, pos: Int) {
        // The listener is replaced on every bind, so a reused row reports the device it now shows.
        dataBinding.llItemAudio.setOnClickListener {
            selectDevice(audioDeviceData.deviceId)
        }
        dataBinding.item = audioDeviceData
    }

    override fun getLayoutId(): Int = R.layout.item_audio_device

    /**
     * Left empty because selection goes through the llItemAudio listener instead.
     */
    override fun onRootClick(view: View) {

    }

    override fun bindEmptyData() {

    }
}

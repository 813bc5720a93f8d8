package com.jalnolia.live

/**
 * Audio settings of the live room: the audio device the RTC engine last reported in use.
 */
object AudioOption {
    private var selectedDevice: Int = -1

    fun setAudioDevice(selected: Int) {
        selectedDevice = selected
    }
}

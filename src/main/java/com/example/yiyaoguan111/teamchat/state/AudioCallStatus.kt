/*
 * Two audio call stages: waiting for the doctor, then connected.
 */
package com.example.yiyaoguan111.teamchat.state

enum class AudioCallStatus {
    WAIT_CONNECTING,
    AUDIO_CONNECTED
}

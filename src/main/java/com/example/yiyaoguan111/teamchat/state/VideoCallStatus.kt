/*
 * Video call stages: waiting, connected, and camera closed or opened.
 */
package com.example.yiyaoguan111.teamchat.state

enum class VideoCallStatus {
    WAIT_CONNECTING,
    VIDEO_CONNECTED,
    VIDEO_CAMERA_CLOSED,
    VIDEO_CAMERA_OPENED
}

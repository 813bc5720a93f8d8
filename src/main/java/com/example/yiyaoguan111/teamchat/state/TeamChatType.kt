/*
 * Video and audio call types, each with a plain and a floating variant.
 */
package com.example.yiyaoguan111.teamchat.state

enum class TeamChatType {
    VIDEO, AUDIO, FLOAT_VIDEO, FLOAT_AUDIO
}

/*
 * Defines the two call kinds, each paired with an integer code.
 */
package com.example.yiyaoguan111.teamchat.entity

/**
 *接通类型
 */
enum class AVChatType(val value: Int) {
    VIDEO(0), AUDIO(1);

}

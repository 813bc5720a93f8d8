package com.example.yiyaoguan111.teamchat.entity

/**
 * 语音设备实体
 */
data class AudioDeviceEntity(
    var isSelected: Boolean,
    val audioName: String,
    val resId: Int,
    val deviceId: Int //设备id
)

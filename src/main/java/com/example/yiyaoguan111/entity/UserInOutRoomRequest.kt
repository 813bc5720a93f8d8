package com.example.yiyaoguan111.entity

/**
 * One request type covers both join and leave; source defaults to "2".
 */
data class UserInOutRoomRequest(
    val channelId: String,   //通道ID
    val event: String,   //用户进入/用户退出
    val initiator: String,   //发起人ID
    val joinUser: String,   //进入/退出人的ID
    val source: String = "2", //来源类型
)

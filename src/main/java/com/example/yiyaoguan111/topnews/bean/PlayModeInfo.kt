package com.example.yiyaoguan111.topnews.bean

/***
 * description:播放模式信息
 */
data class PlayModeInfo(val playMode: PlayMode, val resId: Int, val title: String)

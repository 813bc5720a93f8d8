package com.example.yiyaoguan111.teamchat.float_window

import com.example.yiyaoguan111.entity.CommonEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * Collects the join-room submit result without using it.
 */
internal suspend fun Flow<CommonEntity>.joinRoomRecordCollect() = collect { }

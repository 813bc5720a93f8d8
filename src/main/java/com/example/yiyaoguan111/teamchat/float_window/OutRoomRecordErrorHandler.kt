package com.example.yiyaoguan111.teamchat.float_window

import com.example.yiyaoguan111.entity.CommonEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Ignores any error raised while submitting the leave-room record.
 */
internal fun Flow<CommonEntity>.outRoomRecordErrorHandler(): Flow<CommonEntity> = catch { }

/*
 * Catch handler for the save-record flow; it emits nothing and returns normally.
 */
package com.example.yiyaoguan111.teamchat.float_window

import com.example.yiyaoguan111.entity.CommonEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun saveVideoRecordError(collector: FlowCollector<CommonEntity>, e: Throwable) {
}

/*
 * Turns an upstream error into a Failure emission that keeps only the message, using an empty
 * string when it is null.
 */
package com.example.yiyaoguan111.teamchat.float_window

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun rejectBeforeConnectedError(collector: FlowCollector<ResponseResult<CommonEntity>>, e: Throwable) {
    collector.emit(ResponseResult.Failure(Throwable(e.message ?: "")))

}

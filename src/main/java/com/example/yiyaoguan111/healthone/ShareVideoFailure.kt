/*
 * Emits a Failure into the flow that wraps a new Throwable carrying only the original message, not
 * its stack.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<CommonEntity?>>.shareVideoFailure(throwable: Throwable) {
    emit(ResponseResult.Failure(Throwable(throwable.message)))
}

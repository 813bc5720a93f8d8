/*
 * Turns an exception from the like-count flow into a Failure carrying only the original message.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.network.Response
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<Response<Unit>>>.emitLikeCountFailure(cause: Throwable) {
    emit(ResponseResult.Failure(Throwable(cause.message)))
}

/*
 * Wraps a swap request error as a Failure, falling back to a fixed message.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<Unit>>.emitSwapLiveGoodFailure(cause: Throwable) {
    emit(ResponseResult.Failure(Throwable(cause.message ?: "网络请求失败")))
}

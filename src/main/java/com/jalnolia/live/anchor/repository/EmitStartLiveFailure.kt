/*
 * Converts a start-live error into a Failure, using a fixed message when the exception has none.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.bean.LiveInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<LiveInfo>>.emitStartLiveFailure(cause: Throwable) {
    emit(ResponseResult.Failure(Throwable(cause.message ?: "开启直播失败")))
}

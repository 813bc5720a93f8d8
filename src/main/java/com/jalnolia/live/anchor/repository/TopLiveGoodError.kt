/*
 * Emits a thrown error to the collector as a Failure result.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 置顶商品错误处理
 */
internal suspend fun FlowCollector<ResponseResult<Unit>>.emitTopLiveGoodError(
    error: Throwable
) {
    // A null message falls back to fixed text.
    emit(ResponseResult.Failure(Throwable(error.message ?: "置顶失败")))
}

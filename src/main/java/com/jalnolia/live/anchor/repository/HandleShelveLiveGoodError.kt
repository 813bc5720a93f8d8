/*
 * Emits a Failure for a shelve request, keeping the exception's message or a default when there is
 * none.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResponseResult<Unit>>.handleShelveLiveGoodError(it: Throwable) {
    emit(ResponseResult.Failure(Throwable(it.message ?: "上下架失败")))
}

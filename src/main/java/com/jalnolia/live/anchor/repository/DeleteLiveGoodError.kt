/*
 * Converts an error from the delete-goods request into a Failure, using a fixed fallback message
 * when none is given.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<Unit>>.deleteLiveGoodError(e: Throwable) {
    val errorMessage = e.message ?: "删除失败"
    emit(ResponseResult.Failure(Throwable(errorMessage)))
}

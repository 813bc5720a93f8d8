/*
 * Sends a delete request for one goods entry in a live session and emits Success or Failure
 * depending on the server's success flag.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<Unit>>.deleteLiveGoodFlow(
    goodsNo: String,
    liveNo: String,
    sort: String
) {
    val result = LiveRoomRepository.roomApi.deleteLiveGood(mapOf("goodsNo" to goodsNo, "liveNo" to liveNo, "sort" to sort))
    if (result.isSuccess) {
        // A successful response with no body still counts as success, reported as Unit.
        emit(ResponseResult.Success(result.data ?: Unit))
    } else {
        emit(ResponseResult.Failure(Throwable(result.message)))
    }
}

/*
 * Sends a goods position swap for a live room and emits one success or failure result.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<Unit>>.emitSwapLiveGood(
    goodsNo: String,
    liveNo: String,
    afterPosition: String,
    beforePosition: String
) {
    // Positions are passed through as the caller's strings without validation.
    val data = mapOf(
        "goodsNo" to goodsNo,
        "afterPosition" to afterPosition,
        "liveNo" to liveNo,
        "beforePosition" to beforePosition
    )
    val swapLiveGoodResponse = LiveRoomRepository.roomApi.swapLiveGood(data)
    if (swapLiveGoodResponse.isSuccess) {
        // A successful response with no data still reports Success, with Unit substituted.
        emit(ResponseResult.Success(swapLiveGoodResponse.data ?: Unit))
    } else {
        emit(ResponseResult.Failure(Throwable(swapLiveGoodResponse.message)))
    }
}

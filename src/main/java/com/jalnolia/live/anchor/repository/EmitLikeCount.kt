/*
 * Submits a like count for a live room and emits one result wrapping the server response.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.network.Response
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<Response<Unit>>>.emitLikeCount(
    accId: String,
    count: Int,
    liveNo: String
) {
    // All values are sent as strings, and operationTime is the device clock in milliseconds at
    // submission.
    val data = mapOf(
        "accId" to accId,
        "count" to count.toString(),
        "liveNo" to liveNo,
        "operationTime" to System.currentTimeMillis().toString()
    )
    val response = LiveRoomRepository.roomApi.submitLikeData(data)
    if (response.isSuccess) {
        emit(ResponseResult.Success(response))
    } else {
        emit(ResponseResult.Failure(Throwable(response.message)))
    }
}

/*
 * Asks the room API to shelve or unshelve one goods item at a given sort position in a live room,
 * and emits the outcome as a ResponseResult.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<Unit>>.emitShelveLiveGood(
    goodsNo: String,
    isShelve: String,
    liveNo: String,
    sort: String
) {
    val roomApiService = LiveRoomRepository.roomApi

    val map = mapOf(
        "goodsNo" to goodsNo,
        "isShelve" to isShelve,
        "liveNo" to liveNo,
        "sort" to sort
    )
    val response = roomApiService.shelveLiveGood(map)
    if (response.isSuccess) {
        // Null data on success becomes Unit, so a successful call always emits Success.
        emit(ResponseResult.Success(response.data ?: Unit))
    } else {
        // Unlike the status re-query, the failure keeps the server's message.
        emit(ResponseResult.Failure(Throwable(response.message)))
    }
}

/*
 * Calls the room API's withDrawMsg with the message and room identifiers and emits exactly one
 * Success or Failure built from its response.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 撤回消息流处理
 */
internal suspend fun FlowCollector<ResponseResult<Unit>>.emitWithDrawMsg(
    fromAcc: String,
    msgId: String,
    msgTimetag: String,
    operatorAcc: String,
    roomid: String
) {
    // All five arguments go into the request map unchanged, keyed by their own names.
    val response = LiveRoomRepository.roomApi.withDrawMsg(
        mapOf(
            "fromAcc" to fromAcc,
            "msgId" to msgId,
            "msgTimetag" to msgTimetag,
            "operatorAcc" to operatorAcc,
            "roomid" to roomid
        )
    )
    if (response.isSuccess) {
        emit(ResponseResult.Success(response.data ?: Unit))
    } else {
        // The API's own message becomes the Failure's error text.
        emit(ResponseResult.Failure(Throwable(response.message)))
    }
}

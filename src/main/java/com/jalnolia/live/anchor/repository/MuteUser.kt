/*
 * Sends one mute request for a target user in a room on behalf of an operator and emits its
 * Success or Failure result.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.bean.MuteDataInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun muteUser(muteDuration: String, operator: String, roomId: String, target: String): Flow<ResponseResult<MuteDataInfo>> = flow {
    // There is no catch here, so network errors and a null data field hitting !! reach the
    // collector as exceptions.
    val response = LiveRoomRepository.roomApi.muteUser(
        mapOf(
            "muteDuration" to muteDuration,
            "needNotifty" to "true",
            "operator" to operator,
            "roomid" to roomId,
            "target" to target
        )
    )
    if (response.isSuccess) {
        emit(ResponseResult.Success(response.data!!))
    } else {
        emit(ResponseResult.Failure(Throwable(response.message)))
    }
}

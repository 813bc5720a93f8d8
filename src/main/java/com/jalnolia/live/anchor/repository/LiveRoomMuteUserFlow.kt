/*
 * Loads the muted-user list for one room and emits a single ResponseResult. A success emits the
 * list, a server failure emits its message, and the error helper covers caught exceptions.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.bean.MuteUserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * The out projection lets this run on collectors typed for any subtype list of MuteUserInfo.
 */
internal suspend fun FlowCollector<ResponseResult<out List<MuteUserInfo>>>.emitMuteUserList(roomId: String) {
    val response = LiveRoomRepository.roomApi.getMuteUsetList(roomId)
    if (response.isSuccess) {
        emit(ResponseResult.Success(response.data!!))
    } else {
        emit(ResponseResult.Failure(Throwable(response.message)))
    }
}

internal suspend fun FlowCollector<ResponseResult<out List<MuteUserInfo>>>.emitMuteUserListError(e: Throwable) {
    // A fixed fallback text is used when the exception message is null.
    emit(ResponseResult.Failure(Throwable(e.message ?: "获取禁言列表失败")))
}

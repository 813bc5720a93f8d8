/*
 * Fetches the default virtual backgrounds once from the room API and emits a single ResponseResult
 * into the collecting flow. A success emits the list; otherwise the server's message is wrapped in
 * a Failure.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.anchor.bean.VirtualBakInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<List<VirtualBakInfo>>>.emitDefaultVirtualBak() {
    val response = LiveRoomRepository.roomApi.getDefaultVirtualBak(emptyMap())
    if (response.isSuccess) {
        // The !! means a success whose data is null throws here and emits nothing.
        emit(ResponseResult.Success(response.data!!))
    } else {
        emit(ResponseResult.Failure(Throwable(response.message)))
    }
}

internal suspend fun FlowCollector<ResponseResult<List<VirtualBakInfo>>>.emitDefaultVirtualBakError(e: Throwable) {
    // A fixed fallback text is used when the caught exception has no message.
    emit(ResponseResult.Failure(Throwable(e.message ?: "获取默认背景失败")))
}

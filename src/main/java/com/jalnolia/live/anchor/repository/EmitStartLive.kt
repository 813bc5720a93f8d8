/*
 * Starts a live room through the room API and emits the raw network Response unchanged, so the
 * collector handles success and error.
 */
package com.jalnolia.live.anchor.repository

import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.network.Response
import com.jalnolia.live.param.CreateRoomParam
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<LiveInfo>>.emitStartLive(params : CreateRoomParam) {
    val roomApiService = LiveRoomRepository.roomApi
    val map = mapOf(
        "liveNo" to params.liveNo,
        "type" to params.channelType.toString()
    )
    // Nothing catches here, so exceptions from the call go to the flow.
    val response = roomApiService.startLive(map)
    emit(response)
}

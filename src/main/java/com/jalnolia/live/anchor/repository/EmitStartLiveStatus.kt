/*
 * Queries live status for the room in a CreateRoomParam and emits the raw Response, whereas
 * emitReQueryLiveStatus wraps it in a ResponseResult.
 */
package com.jalnolia.live.anchor.repository

import com.jalnolia.live.anchor.bean.LiveStatusInfo
import com.jalnolia.live.network.Response
import com.jalnolia.live.param.CreateRoomParam
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<LiveStatusInfo>>.emitStartLiveStatus(params:CreateRoomParam) {
    val roomApiService = LiveRoomRepository.roomApi
    val map = mapOf("liveNo" to params.liveNo)
    val response = roomApiService.queryLiveStatus(map)
    emit(response)
}

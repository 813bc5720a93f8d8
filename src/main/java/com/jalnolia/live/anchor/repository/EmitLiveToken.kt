/*
 * Fetches a live token keyed by the room parameter's member id and emits the raw response
 * unchecked; its success is tested in applyLiveToken.
 */
package com.jalnolia.live.anchor.repository

import com.jalnolia.live.anchor.bean.LiveTokenInfo
import com.jalnolia.live.network.Response
import com.jalnolia.live.param.CreateRoomParam
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<LiveTokenInfo>>.emitLiveToken(createRoomParam: CreateRoomParam) {
    emit(LiveRoomRepository.roomApi.getLiveToken(mapOf("memberId" to createRoomParam.memberId)))
}

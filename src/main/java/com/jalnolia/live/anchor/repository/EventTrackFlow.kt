/*
 * Reports a tracking event for a goods entry in a live session, stamped with the device's current
 * time, and emits the raw API response.
 */
package com.jalnolia.live.anchor.repository

import com.jalnolia.live.network.Response
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<Unit>>.eventTrackFlow(
    accId: String,
    liveNo: String,
    goodsNo: String,
    eventType: String
) {
    val response = LiveRoomRepository.roomApi.eventTrack(
        mapOf(
            "accId" to accId,
            "eventTimestamp" to System.currentTimeMillis().toString(),
            "liveNo" to liveNo,
            "goodsNo" to goodsNo,
            "eventType" to eventType
        )
    )
    // No success check is made, so collectors receive the Response as the server sent it.
    emit(response)
}

/*
 * Fetches the live status for a live number, may swap in a replay URL, and emits the response
 * exactly once.
 */
package com.jalnolia.live.anchor.repository

import com.jalnolia.live.anchor.bean.LiveStatusInfo
import com.jalnolia.live.network.Response
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<LiveStatusInfo>>.emitQueryLiveStatus(
    mLiveNo: String
) {
    val response = LiveRoomRepository.roomApi.queryLiveStatus(mapOf("liveNo" to mLiveNo))
    // Failed responses skip the replay lookup and are emitted unchanged.
    if (response.isSuccess) {
        // A finished live that has a replay is played from its first recorded video
        if (response.data?.status == 2 && response.data?.isReplay == "1") {
            val responseUrl = LiveRoomRepository.getPlayBackList(
                liveNo = mLiveNo
            )
            if (responseUrl.isSuccess) {
                if (!responseUrl.data?.list.isNullOrEmpty()) {
                    val list =
                        responseUrl.data?.list?.get(0)?.videoList
                    // rtmpPullUrl and status 4 are set only when the first playback entry's first
                    // video has a non-empty origUrl; otherwise status stays 2.
                    if (!list.isNullOrEmpty() && list[0].origUrl.isNotEmpty()) {
                        response.data?.rtmpPullUrl = list[0].origUrl
                        response.data?.status = 4
                    }
                }
            }
        }
    }
    emit(response)
}

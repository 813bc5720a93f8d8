/*
 * Emits the token response fetched for a member id unchanged as one flow value; mergeTokenSum
 * reads this type.
 */
package com.jalnolia.live.anchor.repository

import com.jalnolia.live.anchor.bean.LiveTokenInfo
import com.jalnolia.live.network.Response
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<LiveTokenInfo>>.emitQueryLiveToken(
    memberId: String
) {
    emit(LiveRoomRepository.roomApi.getLiveToken(mapOf("memberId" to memberId)))
}

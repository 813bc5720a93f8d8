/*
 * Emits the role response for the user, live number and member id unchanged as one flow value,
 * used by buildLiveResult.
 */
package com.jalnolia.live.anchor.repository

import com.jalnolia.live.bean.RoleInfo
import com.jalnolia.live.network.Response
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Response<RoleInfo>>.emitQueryRole(
    userId: String,
    mLiveNo: String,
    memberId: String,
) {
    emit(LiveRoomRepository.roomApi.getRole(userId, mLiveNo, memberId))
}

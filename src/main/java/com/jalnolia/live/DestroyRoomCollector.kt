/*
 * Closes the room named by the stored live info's liveNo and passes each result to
 * destroyRoomResult.
 */
package com.jalnolia.live

import com.jalnolia.live.anchor.repository.LiveRoomRepository
import com.jalnolia.live.impl.NetRequestCallback
import kotlinx.coroutines.flow.collectLatest

internal suspend fun destroyRoomCollector(
    callback: NetRequestCallback<Unit>
) {
    // The !! throws if no live info is stored.
    LiveRoomRepository.closeRoom(LiveRoomServiceImpl.getLiveInfo()!!.liveNo).collectLatest {
        destroyRoomResult(it, callback)
    }
}

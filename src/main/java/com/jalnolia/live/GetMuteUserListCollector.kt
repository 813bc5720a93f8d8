/*
 * Requests the mute user list for roomId and hands each emitted result, with the caller's
 * callback, to getMuteUserListResult.
 */
package com.jalnolia.live

import com.jalnolia.live.anchor.repository.LiveRoomRepository
import com.jalnolia.live.bean.MuteUserInfo
import com.jalnolia.live.impl.NetRequestCallback
import kotlinx.coroutines.flow.collectLatest

internal suspend fun getMuteUserListCollector(
    roomId: String,
    callback: NetRequestCallback<List<MuteUserInfo>>
) {
    LiveRoomRepository.getMuteUserList(roomId).collectLatest {
        getMuteUserListResult(it, callback)
    }
}

/*
 * Starts a live room through the repository and hands each emitted result to createRoomResult,
 * along with the original param and callback.
 */
package com.jalnolia.live

import com.jalnolia.live.anchor.repository.LiveRoomRepository
import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.impl.NetRequestCallback
import com.jalnolia.live.param.CreateRoomParam
import kotlinx.coroutines.flow.collectLatest

internal suspend fun createRoomCollector(
    param: CreateRoomParam,
    callback: NetRequestCallback<LiveInfo>
) {
    LiveRoomRepository.startLive(param).collectLatest {
        createRoomResult(it, param, callback)
    }
}

/*
 * Requests one page of live goods for a room and forwards each emitted result to
 * getLiveGoodListResult. The anchor flag, paging values and store id are passed through as
 * strings, unchanged.
 */
package com.jalnolia.live

import com.jalnolia.live.anchor.repository.LiveRoomRepository
import com.jalnolia.live.bean.LiveGoodInfo
import com.jalnolia.live.impl.NetRequestCallback
import kotlinx.coroutines.flow.collectLatest

internal suspend fun getLiveGoodListCollector(
    isAnchor: String,
    liveNo: String,
    pageNo: String,
    pageSize: String,
    storeId: String,
    callback: NetRequestCallback<LiveGoodInfo>
) {
    LiveRoomRepository.getLiveGoodList(isAnchor, liveNo, pageNo, pageSize, storeId).collectLatest {
        getLiveGoodListResult(it, callback)
    }
}

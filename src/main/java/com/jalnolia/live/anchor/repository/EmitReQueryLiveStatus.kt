/*
 * Queries the status of one live room, found by liveNo, through the shared room API and emits the
 * response on the calling flow as a ResponseResult.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.anchor.bean.LiveStatusInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 重新查询直播状态，成功时发送直播状态数据，否则发送失败结果
 */
internal suspend fun FlowCollector<ResponseResult<LiveStatusInfo>>.emitReQueryLiveStatus(liveNo: String) {
    val roomApiService = LiveRoomRepository.roomApi
    val map = mapOf("liveNo" to liveNo)
    val response = roomApiService.queryLiveStatus(map)
    if (response.isSuccess) {
        // If the server reports success but sends null data, the !! throws here and nothing is
        // emitted.
        emit(ResponseResult.Success(response.data!!))
    } else {
        emit(ResponseResult.Failure(Throwable("")))
    }
}

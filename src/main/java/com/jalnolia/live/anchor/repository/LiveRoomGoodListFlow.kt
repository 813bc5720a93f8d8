/*
 * Requests one page of live-room goods from the room API and emits one ResponseResult. A success
 * emits the returned LiveGoodInfo; otherwise the server's message becomes a Failure. A companion
 * helper turns a caught exception into a Failure.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.bean.LiveGoodInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<LiveGoodInfo>>.emitLiveGoodList(
    isAnchor: String,
    liveNo: String,
    pageNo: String,
    pageSize: String,
    storeId: String,
    likeKey: String
) {
    // Each argument is passed as-is under a key equal to its parameter name, so callers supply
    // page numbers and sizes already formatted as strings.
    val response = LiveRoomRepository.roomApi.getGoodsList(mapOf(
            "isAnchor" to isAnchor,
            "liveNo" to liveNo,
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "storeId" to storeId,
            "likeKey" to likeKey
        ))
    if (response.isSuccess) {
        emit(ResponseResult.Success(response.data!!))
    } else {
        emit(ResponseResult.Failure(Throwable(response.message)))
    }
}

internal suspend fun FlowCollector<ResponseResult<LiveGoodInfo>>.emitLiveGoodListError(e: Throwable) {
    // Only the message is kept, and a fixed fallback text covers exceptions that carry none.
    emit(ResponseResult.Failure(Throwable(e.message ?: "获取商品列表失败")))
}

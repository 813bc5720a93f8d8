/*
 * Calls the room API's topLiveGood with the given fields and emits exactly one Success or Failure
 * built from its response.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 置顶商品流处理
 */
internal suspend fun FlowCollector<ResponseResult<Unit>>.emitTopLiveGood(
    goodsNo: String,
    isTop: Int,
    liveNo: String,
    sort: Int
) {
    // isTop and sort are converted so every map value is a String.
    val response = LiveRoomRepository.roomApi.topLiveGood(
        mapOf(
            "goodsNo" to goodsNo,
            "isTop" to isTop.toString(),
            "liveNo" to liveNo,
            "sort" to sort.toString()
        )
    )
    if (response.isSuccess) {
        // Null data becomes Unit so Success still carries a value.
        emit(ResponseResult.Success(response.data ?: Unit))
    } else {
        emit(ResponseResult.Failure(Throwable(response.message)))
    }
}

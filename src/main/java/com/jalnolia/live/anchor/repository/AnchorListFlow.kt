/*
 * Requests one page of the anchor list from the room API and emits either Success with its data or
 * Failure carrying the server's message.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.anchor.bean.AnchorListEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<AnchorListEntity>>.anchorListFlow(
    memberId: String,
    pageNo: String,
    pageSize: String
) {
    // The page number is sent under the key pageNum.
    val result = LiveRoomRepository.roomApi.getAnchorList(
        mapOf(
            "memberId" to memberId,
            "pageNum" to pageNo,
            "pageSize" to pageSize
        )
    )
    if (result.isSuccess) {
        // A successful response with no data throws here; the catch in anchorListLiveData turns
        // that into a Failure.
        emit(ResponseResult.Success(result.data!!))
    } else {
        emit(ResponseResult.Failure(Throwable(result.message)))
    }
}

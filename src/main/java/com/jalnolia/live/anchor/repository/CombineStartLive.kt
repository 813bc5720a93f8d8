/*
 * Builds the start-live result from a live info response and a live status response. It attaches
 * an anchor user assembled from the request parameters and the status data.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.anchor.bean.LiveStatusInfo
import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.bean.LiveUser
import com.jalnolia.live.network.Response
import com.jalnolia.live.param.CreateRoomParam

internal fun combineStartLive(
    liveResponse: Response<LiveInfo>,
    liveSocResponse: Response<LiveStatusInfo>,
    createRoomParam: CreateRoomParam
): ResponseResult<LiveInfo> = if (liveResponse.isSuccess && liveSocResponse.isSuccess) {
    val liveInfo = liveResponse.data
    val liveStatusInfo = liveSocResponse.data
    // Both calls can succeed yet carry null data, so this case returns the same failure as a
    // failed call.
    if (liveInfo != null && liveStatusInfo != null) {
        liveInfo.anchor = LiveUser(
            createRoomParam.userId,
            createRoomParam.userId,
            createRoomParam.memberId.toLong(),
            liveStatusInfo.liveAccountName,
            liveStatusInfo.liveAccountHead,
            liveStatusInfo.storeId,
            null
        )
        // The anchor was assigned just above, so the non-null assertion cannot throw here.
        liveInfo.anchor!!.comment = liveStatusInfo.isComment
        ResponseResult.Success(liveInfo)
    } else {
        ResponseResult.Failure(Throwable("开启直播失败"))
    }
} else {
    ResponseResult.Failure(Throwable("开启直播失败"))
}

/*
 * Handles a create-room result: success hands the room info to the anchor join step, and failure
 * reports code -1 to the callback.
 */
package com.jalnolia.live

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.impl.NetRequestCallback
import com.jalnolia.live.param.CreateRoomParam

internal fun createRoomResult(
    result: ResponseResult<LiveInfo>,
    param: CreateRoomParam,
    callback: NetRequestCallback<LiveInfo>
) {
    if (result is ResponseResult.Success) {
        val data = result.result
        // The liveNo from the request param replaces whatever the response carried before the
        // join.
        data.liveNo = param.liveNo
        LiveRoomServiceImpl.anchorJoinRoom(data, callback)
    }

    if (result is ResponseResult.Failure) {
        // Uses a fixed fallback text when the throwable or its message is null.
        val error = result.throwable?.message?:"开启直播间失败"
        callback.error(-1, error)
    }
}

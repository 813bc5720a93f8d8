/*
 * Handles a close-room result: success notifies the callback and then leaves chat room and RTC,
 * while failure reports code -1.
 */
package com.jalnolia.live

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.impl.NetRequestCallback

internal fun destroyRoomResult(
    result: ResponseResult<String>,
    callback: NetRequestCallback<Unit>
) {

    if (result is ResponseResult.Success) {
        result.result.let {
            // The callback is told of success before leaving starts, so it has already fired if
            // leaving fails.
            callback.success()
            LiveRoomServiceImpl.leaveChatRoomAndRtc()
        }
    }

    if (result is ResponseResult.Failure) {
        val error = result.throwable?.message?:"关闭直播间失败"
        callback.error(-1, error)
    }
}

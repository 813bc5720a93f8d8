/*
 * Turns a mute-list result into a callback call; a Success with a null list is reported as error
 * -1 with a fixed message.
 */
package com.jalnolia.live

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.bean.MuteUserInfo
import com.jalnolia.live.impl.NetRequestCallback

internal fun getMuteUserListResult(
    result: ResponseResult<List<MuteUserInfo>>,
    callback: NetRequestCallback<List<MuteUserInfo>>
) {
    if (result is ResponseResult.Success) {
        result.result?.let {
            callback.success(it)
        } ?: callback.error(-1, "获取禁言列表失败")
    }
    if (result is ResponseResult.Failure) {
        // With no throwable or message, the error text is an empty string rather than fallback
        // text.
        callback.error(-1, result.throwable?.message.orEmpty())
    }
}

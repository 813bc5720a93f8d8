/*
 * Joins a room creation result and a token response into one result, failing unless both
 * succeeded.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.anchor.bean.LiveTokenInfo
import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.network.Response

internal fun applyLiveToken(
    createResult: ResponseResult<LiveInfo>,
    liveTokenResponse: Response<LiveTokenInfo>
) = if (createResult is ResponseResult.Success && liveTokenResponse.isSuccess) {
    // Mutates the result in place; a null anchor skips assignment, and a null token stores null.
    createResult.result.anchor?.roomCheckSum = liveTokenResponse.data?.token
    createResult
} else {
    ResponseResult.Failure(Throwable("开启直播失败"))
}

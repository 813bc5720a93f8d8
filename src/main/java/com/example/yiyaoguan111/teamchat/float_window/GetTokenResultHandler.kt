/*
 * Turns the token request's result into a room join, or calls onJoinRoomFailed with code -1 when
 * the request fails or returns a null token.
 */
package com.example.yiyaoguan111.teamchat.float_window

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.anchor.bean.LiveTokenInfo

internal suspend fun FloatWindowManager.handleGetTokenResult(
    result: ResponseResult<LiveTokenInfo>,
    channelName: String,
    channelid: String,
    memberId: String?
) {
    if (result is ResponseResult.Success) {
        val tokenInfo = result.result
        if (tokenInfo != null) {
            // 保存房间信息
            roomId = channelName
            // Both ids are stored before joining, so they stay set even when neRtcEx is null and
            // no join happens.
            channelId = channelid

            // 加入房间
            neRtcEx?.joinChannel(tokenInfo.token, roomId, memberId!!.toLong())
        } else {
            onJoinRoomFailed(-1, Throwable("加入房间失败"))
        }
    }
    if (result is ResponseResult.Failure) {
        onJoinRoomFailed(-1, result.throwable)
    }
}

/*
 * Forwards errors unchanged; on success, it requests older message history using the received
 * string, then hands the preset LiveInfo to the wrapped callback.
 */
package com.jalnolia.live

import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.impl.NetRequestCallback

internal class JoinChatRoomCallback(
    private val callback: NetRequestCallback<LiveInfo>,
    private val liveInfo: LiveInfo
) : NetRequestCallback<String?> {
    override fun error(code: Int, msg: String) {
        callback.error(code, msg)
    }

    override fun success(info: String?) {
        // Queries backward from the current time with a count of 100.
        LiveRoomServiceImpl.pullMessageHistory(
            System.currentTimeMillis(),
            100,
            QueryDirectionEnum.QUERY_OLD,
            info
        )
        callback.success(liveInfo)
    }
}

/*
 * Bridges the repository's mute request flow to a callback: each emitted success passes its result
 * on, and each failure reports code -1 with a fixed message.
 */
package com.jalnolia.live

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.anchor.repository.LiveRoomRepository
import com.jalnolia.live.bean.MuteDataInfo
import com.jalnolia.live.impl.NetRequestCallback

import kotlinx.coroutines.flow.collectLatest

suspend  fun muteUser(
    muteDuration: String,
    operator: String,
    roomId: String,
    target: String,
    callback: NetRequestCallback<MuteDataInfo>
){
    // Suspends the caller until the repository flow completes.
    LiveRoomRepository.muteUser(muteDuration,operator,roomId,target).collectLatest { result->
        if (result is ResponseResult.Success) {
            callback.success(result.result)
        }
        if (result is ResponseResult.Failure){
            val throwable = result.throwable
            callback.error(-1, "操作失败")
        }
    }

}

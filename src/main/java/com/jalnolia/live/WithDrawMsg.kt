/*
 * Sends a message-withdraw request through the repository flow and relays each emitted result to
 * the callback: successes pass their Unit result, and failures report code -1 with a fixed
 * message.
 */
package com.jalnolia.live

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.anchor.repository.LiveRoomRepository
import com.jalnolia.live.impl.NetRequestCallback

import kotlinx.coroutines.flow.collectLatest

suspend  fun withDrawMsg(
    fromAcc: String,
    msgId: String,
    msgTimetag: String,
    operatorAcc: String,
    roomid: String,
    callback: NetRequestCallback<Unit>
){
    // Suspends the caller until the flow completes.
    LiveRoomRepository.withDrawMsg(fromAcc,msgId,msgTimetag,operatorAcc,roomid).collectLatest { result ->
        if (result is ResponseResult.Success) {
            callback.success(result.result)
        }
        if (result is ResponseResult.Failure) {
            val throwable = result.throwable
            callback.error(-1, "操作失败")
        }
    }
}

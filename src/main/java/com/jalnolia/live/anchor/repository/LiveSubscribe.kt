/*
 * Sends one subscription request for an account and live room, passing doSubscribe through
 * unchanged, and emits a single Success or Failure result.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.audience.bean.SubscribeStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal fun liveSubscribe(accId: String, doSubscribe: String, liveNo: String): Flow<ResponseResult<SubscribeStatus>> = flow {
   val response = LiveRoomRepository.roomApi.liveSubscribe(
       mapOf(
           "accId" to accId,
           "doSubscribe" to doSubscribe,
           "liveNo" to liveNo,
       )
   )
    if (response.isSuccess) {
        emit(ResponseResult.Success(response.data!!))
    } else {
        emit(ResponseResult.Failure(Throwable(response.message)))
    }
}.catch {
    emit(ResponseResult.Failure(Throwable(it.message ?: "请求网络失败")))
}

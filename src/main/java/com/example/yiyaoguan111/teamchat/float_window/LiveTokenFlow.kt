/*
 * Wraps the live-token request for a member in a cold flow; each collection makes a fresh request
 * and emits one ResponseResult.
 */
package com.example.yiyaoguan111.teamchat.float_window

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.anchor.bean.LiveTokenInfo
import com.jalnolia.live.anchor.repository.LiveRoomApi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

fun liveTokenFlow(memberId: String): Flow<ResponseResult<LiveTokenInfo>> {
    return flow {
        val response = CommonNetWorkApi.getService(LiveRoomApi::class.java)
            .getLiveToken(mapOf("memberId" to memberId))
        // On success data is force-unwrapped; a null there throws, and the catch below turns it
        // into Failure.
        if (response.isSuccess) {
            emit(ResponseResult.Success(response.data!!))
        } else {
            emit(ResponseResult.Failure(Throwable(response.message)))
        }
    }.catch { e ->
        emit(ResponseResult.Failure(Throwable(e.message)))
    }
}

/*
 * Turns the room API's live-data call into a repeating cold flow for one live number. Each
 * successful response becomes a Success and each unsuccessful response or thrown error becomes a
 * Failure, until the collecting coroutine is cancelled.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.bean.LiveDataInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import java.util.concurrent.CancellationException

// Polls the live data every 10 seconds while the collector is active
internal fun getRealTimeLiveData(liveNo: String): Flow<ResponseResult<LiveDataInfo>> = flow {
    while (coroutineContext.isActive) {
        try {
            val response = LiveRoomRepository.roomApi.getLiveData(
                mapOf(
                    "liveNo" to liveNo
                )
            )
            if (response.isSuccess) {
                emit(ResponseResult.Success(response.data!!))
            } else {
                emit(ResponseResult.Failure(Throwable(response.message)))
            }
            // The wait is inside the try, so a cancellation during it reaches the rethrow below.
            delay(10000L)
        } catch (e: Exception) {
            // Cancellation has to propagate. Catching it here would emit a Failure and keep the
            // loop running after the collector stops.
            if (e is CancellationException) throw e
            emit(ResponseResult.Failure(Throwable(e.message ?: "")))
        }
    }
}

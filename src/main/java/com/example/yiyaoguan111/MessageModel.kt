/*
 * Runs a single message query for a session as a cold Flow: the service call executes on the IO
 * dispatcher, and any exception becomes a Failure value instead of propagating.
 */
package com.example.yiyaoguan111

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.entity.IMMessageEntiity
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MessageModel {
    /**
     * 消息查询
     */
    fun inquiryMessageType(sessionId: String): Flow<ResponseResult<IMMessageEntiity>> =
        flow {
            // 网络请求
            val service = CommonNetWorkApi.getService(
                CommonApi::class.java
            )
            val result: IMMessageEntiity = service.inquiryMessageType(sessionId)

            emit(ResponseResult.Success(result) as ResponseResult<IMMessageEntiity>)
        }.catch {
            // Only the message text survives; the original exception type and stack trace are
            // lost.
            emit(ResponseResult.Failure(Throwable(it.message)))
        }.flowOn(Dispatchers.IO)
}

/*
 * Sends one headline click record to the API and emits exactly one success or failure result into
 * the given collector, chosen by the response status and data.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.ResponseResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun HealthOneRespository.headLineClickInfoFlow(
    it: FlowCollector<ResponseResult<String>>,
    closeTime: String,
    id: String,
    newsId: String,
    openTime: String,
    isFinish: String,
    channel: String,
    sessionId: String
) {
    // Exceptions from this call are not caught here and propagate to the caller.
    val result: CommonEntity = healthOneApi.headlineClick(mapOf(
        "closeTime" to closeTime,
        "id" to id,
        "memberId" to "",
        "newsId" to newsId,
        "openTime" to openTime,
        "isFinish" to isFinish,
        "channel" to channel,
        "source" to "2",
        "sessionId" to sessionId
    ))
    // The status code is compared as a string, so only exactly "200" counts as success.
    if(result.statusCode=="200"){
        val data = result.data
        if (data != null) {
            it.emit(ResponseResult.Success(data.toString()))
        }else{
            // A 200 response with null data still yields a failure, with a fixed message.
            it.emit(ResponseResult.Failure(Throwable("请求网络错误")))
        }
    }else{
        it.emit(ResponseResult.Failure(Throwable(result.message)))
    }
}

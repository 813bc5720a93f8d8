/*
 * Submits a report on a comment through the repository's API and emits exactly one result into the
 * flow.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<CommonEntity?>>.submitReportFlow(
    commentId: String?,
    memberId: String?,
    reportCode: String,
    reportExplain: String,
    reportName: String,
    sessionId: String?,
    respository: HealthOneRespository
) {
    // The report code, explanation and name are non-null parameters, while the ids and the session
    // may be null.
    val params = mapOf(
        "commentId" to commentId,
        "memberId" to memberId,
        "reportCode" to reportCode,
        "reportExplain" to reportExplain,
        "reportName" to reportName,
        "sessionId" to sessionId
    )
    val response: CommonEntity =
        respository.healthOneApi.submitReport(params)//网络请求
    // Any status other than exactly "200" emits a Failure that carries the server's message.
    if (response.statusCode == "200") {
        emit(ResponseResult.Success(response))
    } else {
        emit(ResponseResult.Failure(Throwable(response.message)))
    }
}

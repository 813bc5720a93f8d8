/*
 * Posts a comment through the repository's API and emits exactly one result into the flow.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<CommonEntity?>>.submitCommentFlow(
    commentId: String?,
    commentType: String?,
    content: String?,
    headPortrait: String?,
    memberId: String?,
    newsId: String?,
    nickName: String?,
    sessionId: String?,
    respository: HealthOneRespository
) {
    // Null arguments stay in the map as null values; nothing is filtered out.
    val params = mapOf(
        "commentId" to commentId,
        "commentType" to commentType,
        "content" to content,
        "headPortrait" to headPortrait,
        "memberId" to memberId,
        "newsId" to newsId,
        "nickName" to nickName,
        "sessionId" to sessionId
    )
    // An exception from the request is not caught here, so it leaves this function without
    // emitting anything.
    val response: CommonEntity =
        respository.healthOneApi.submitComment(params)//网络请求
    // The status code is compared as a string, so only exactly "200" counts as success; "201" or
    // null emits a Failure.
    if (response.statusCode == "200") {
        emit(ResponseResult.Success(response))
    } else {
        emit(ResponseResult.Failure(Throwable(response.message)))
    }
}

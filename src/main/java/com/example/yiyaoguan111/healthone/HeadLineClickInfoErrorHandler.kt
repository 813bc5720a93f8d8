/*
 * Converts a thrown error into a failure result for a flow of strings.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.ResponseResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<String>>.headLineClickInfoErrorHandler(e:Throwable) {
    emit(ResponseResult.Failure(Throwable(e.message)))
}

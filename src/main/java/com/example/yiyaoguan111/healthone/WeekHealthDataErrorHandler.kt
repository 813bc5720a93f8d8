/*
 * Converts a thrown error into a failure result for the health-data flow.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.HealthDataEntity
import com.example.yiyaoguan111.entity.ResponseResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<HealthDataEntity>>.weekHealthDataErrorHandler(e:Throwable) {
    // The original exception type and stack trace are not kept.
    emit(ResponseResult.Failure(Throwable(e.message)))
}

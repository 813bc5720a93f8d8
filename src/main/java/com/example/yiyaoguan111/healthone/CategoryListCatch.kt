/*
 * Reports a caught error to category-list collectors as a Failure result.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.model.HealthOneCategoryEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把异常作为失败结果发出
 */
internal suspend fun FlowCollector<ResponseResult<ArrayList<HealthOneCategoryEntity>>>.categoryListCatch(
    error: Throwable
) {
    // Only the message survives; the original type, stack trace and cause are dropped.
    emit(ResponseResult.Failure(Throwable(error.message)))
}

/*
 * Emits a caught error as a Failure to detail-list collectors.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.model.HealthOneDetailListEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把异常作为失败结果发出
 */
internal suspend fun FlowCollector<ResponseResult<HealthOneDetailListEntity>>.detailListCatch(e: Throwable) {
    // Only the message is copied into the fresh Throwable.
    emit(ResponseResult.Failure(Throwable(e.message)))
}

/*
 * Reports a caught error to skip-store collectors as a Failure result.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.model.SkipStoreEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把异常作为失败结果发出
 */
internal suspend fun FlowCollector<ResponseResult<SkipStoreEntity>>.couponSkipStoreListCatch(error: Throwable) {
    // Rebuilding from the message drops the original cause and exception type.
    emit(ResponseResult.Failure(Throwable(error.message)))
}

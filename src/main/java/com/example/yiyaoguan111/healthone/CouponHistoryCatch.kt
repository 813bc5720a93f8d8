/*
 * Emits a caught error as a Failure to coupon-history collectors, the same collector type
 * couponHistoryFlow emits to.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.model.GouponHistoryItemEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把异常作为失败结果发出
 */
internal suspend fun FlowCollector<ResponseResult<List<GouponHistoryItemEntity>>>.couponHistoryCatch(
    e: Throwable,
) {
    // Wraps only the message, so the original exception class is lost.
    emit(ResponseResult.Failure(Throwable(e.message)))
}

/*
 * Emits a caught error as a Failure result to coupon-list collectors.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.model.HealthOneCoupon
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把异常作为失败结果发出
 */
internal suspend fun FlowCollector<ResponseResult<ArrayList<HealthOneCoupon>>>.couponListCatch(
    e: Throwable,
) {
    // The new Throwable keeps the message but not the stack trace.
    emit(ResponseResult.Failure(Throwable(e.message)))
}

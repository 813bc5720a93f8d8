/*
 * Emits a caught error as a Failure to HelloWordEntity collectors.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.HelloWordEntity
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把异常作为失败结果发出
 */
internal suspend fun FlowCollector<ResponseResult<HelloWordEntity>>.helloWordCatch(error: Throwable) {
    // A null message yields a Throwable whose message is also null.
    emit(ResponseResult.Failure(Throwable(error.message)))
}

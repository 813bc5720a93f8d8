/*
 * Emits a Failure with fixed text; no cause is passed in.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 撤回消息错误处理
 */
internal suspend fun FlowCollector<ResponseResult<Unit>>.emitWithDrawMsgError() {
    emit(ResponseResult.Failure(Throwable("操作失败")))
}

/*
 * Converts a caught error into a Failure emitted to comment-list collectors.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.model.CommentEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把异常作为失败结果发出
 */
internal suspend fun FlowCollector<ResponseResult<CommentEntity>>.commentListCatch(e: Throwable) {
    // A null message stays null in the new Throwable.
    emit(ResponseResult.Failure(Throwable(e.message)))
}

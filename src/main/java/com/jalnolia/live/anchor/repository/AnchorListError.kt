/*
 * Converts an error thrown while loading the anchor list into a Failure result, using a fixed
 * fallback message when the throwable has none.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.anchor.bean.AnchorListEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<AnchorListEntity>>.anchorListError(e: Throwable) {
    val errorMessage = e.message ?: "获取直播计划失败"
    emit(ResponseResult.Failure(Throwable(errorMessage)))
}

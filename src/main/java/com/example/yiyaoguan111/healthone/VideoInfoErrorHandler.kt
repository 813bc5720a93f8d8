/*
 * Converts a thrown error into a failure result for the video-info flow.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.model.VideoInfoEntity

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<VideoInfoEntity>>.videoInfoErrorHandler(e:Throwable) {
    // The new Throwable keeps only the message, not the cause.
    emit(ResponseResult.Failure(Throwable(e.message)))
}

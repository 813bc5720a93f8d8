/*
 * Emits a Failure with a fixed message into a mute-user result flow.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.bean.MuteDataInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<MuteDataInfo>>.emitMuteUserFailure() {
    emit(ResponseResult.Failure(Throwable("操作失败")))
}

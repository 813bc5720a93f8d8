/*
 * Turns a status re-query error into a Failure; the caught Throwable's message is not passed on,
 * and the function is private to this file.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.anchor.bean.LiveStatusInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 重新查询直播状态出错时发送失败结果
 */
private suspend fun FlowCollector<ResponseResult<LiveStatusInfo>>.handleReQueryLiveStatusError(it: Throwable) {
    emit(ResponseResult.Failure(Throwable("")))
}

/*
 * Converts an exception from a live room status query into a Failure on a flow of LiveInfo lists;
 * being private, it is callable only within this file.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.bean.LiveInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询直播间状态出错时发送失败结果，没有异常信息时使用默认提示
 */
private suspend fun FlowCollector<ResponseResult<MutableList<LiveInfo>>>.handleQueryLiveStatusError(it: Throwable) {
    emit(ResponseResult.Failure(Throwable(it.message ?: "查询直播间状态失败")))
}

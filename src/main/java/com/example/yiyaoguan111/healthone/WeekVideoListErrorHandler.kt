/*
 * Converts a thrown error into a failure result for a flow of TopNewsItem lists.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.topnews.bean.TopNewsItem

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<ArrayList<TopNewsItem>>>.weekVideoListErrorHandler(e:Throwable) {
    // Only the message survives; the cause is not passed on.
    emit(ResponseResult.Failure(Throwable(e.message)))
}

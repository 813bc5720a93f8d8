/*
 * Converts a thrown error into a failure result for a flow of TopNewsItem lists.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.topnews.bean.TopNewsItem

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<ArrayList<TopNewsItem>>>.shareListErrorHandler(e:Throwable) {
    // The wrapped message is null when the original had none.
    emit(ResponseResult.Failure(Throwable(e.message)))
}

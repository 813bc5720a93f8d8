/*
 * Converts a thrown error into a failure result for the member-data flow.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.MemberpointEntity_V2
import com.example.yiyaoguan111.entity.ResponseResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseResult<MemberpointEntity_V2.MemberData>>.memberCenterErrorHandler(e:Throwable) {
    // The original exception type and stack trace are not kept.
    emit(ResponseResult.Failure(Throwable(e.message)))
}

/*
 * Sends the reject-before-connected request and emits its response as a Success on the given
 * collector. The manager's isHis flag picks the endpoint, and both requests carry channelId,
 * docId, status and userSessionId.
 */
package com.example.yiyaoguan111.teamchat.float_window

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.RejectBeforeConnectedRequest
import com.example.yiyaoguan111.entity.RejectBeforeConnectedRequestHis
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FloatWindowManager.rejectBeforeConnectedFlow(userSessionId: String?, status: String, collector: FlowCollector<ResponseResult<CommonEntity>>) {
    // 拒接
    val commonApi = CommonNetWorkApi.getService(CommonApi::class.java)
    // When isHis equals "1", the His endpoint is used and regNo is sent; any other value sends
    // inquiryNo to the standard endpoint. A null userSessionId throws before any request is made.
    val commonEntity =
        if (isHis != "1")
            commonApi
                .rejectBeforeConnected(
                    rejectBeforeConnectedRequest = RejectBeforeConnectedRequest(
                        channelId = channelId,
                        docId = docId,
                        inquiryNo = inquiryNo,
                        status = status,
                        userSessionId = userSessionId!!
                    )
                )
        else commonApi
            .rejectBeforeConnectedHis(
                rejectBeforeConnectedRequest = RejectBeforeConnectedRequestHis(
                    channelId,
                    docId,
                    regNo,
                    userSessionId!!,
                    status
                )
            )

    // Errors from the network call propagate to the caller instead of being emitted.
    collector.emit(ResponseResult.Success(result = commonEntity))

}

package com.example.yiyaoguan111.api

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.RejectBeforConnectedRequest

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 音视频问诊进出房间
 */
interface InOutApi {

    /**
     * 接通前用户挂断
     */
    @POST
    suspend fun rejectBeforConnected(
        @Body rejectBeforConnectedRequest: RejectBeforConnectedRequest,
        @Url hostUrl: String = "https://dhms-manage-pro.pharmacy.example/yyg/userEndCall"
    ): CommonEntity
}

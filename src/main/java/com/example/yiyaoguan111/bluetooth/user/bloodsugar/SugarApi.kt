/*
 * Retrofit interface for the glucose screens, with suspend calls that must run inside a coroutine.
 * Most endpoints POST a string map as the JSON body and return a Response-wrapped model defined
 * alongside. The health-detail call instead uses GET with query parameters.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.GetWeightListlEntity
import com.jalnolia.live.network.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SugarApi {
    @POST("bloodGlucose/data/lasted")
    suspend fun getNewSugar(
        @Body params: Map<String, String>
    ): Response<NewSugarData>
    @POST("continue/data")
    suspend fun getReport(
        @Body params: Map<String, String>
    ): Response<ReportData>
    /**
     * The delete call returns CommonEntity directly, not a Response wrapper, so callers read its
     * result differently from the other POSTs.
     */
    @POST("continue/data/delete")
    suspend fun deleteContinueData(
        @Body params: Map<String, String>
    ): CommonEntity
    @POST("sino-assess/sign/before")
    suspend fun getUniqueId(
        @Body params: Map<String, String>
    ): Response<SignData>
    @POST("continueProduct/list")
    suspend fun getProducutList(
        @Body params: Map<String, String>
    ): Response<ContinueProductListData>
    /**
     * fromType defaults to "2", so Kotlin callers can leave it out. The named arguments page,
     * pageSize, userId, resultType and recordId are all required strings.
     */
    @GET("JkdaSearchV10URIServiceV202304")
    suspend fun getHealthDetail(
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
        @Query("fromType") fromType: String = "2",
        @Query("userId") userId: String,
        @Query("resultType") resultType: String,
        @Query("recordId") recordId: String
    ): GetWeightListlEntity
    @POST("sino/device/status")
    suspend fun getDeviceStatus(
        @Body params: Map<String, String>
    ): Response<CGMStatus>

}

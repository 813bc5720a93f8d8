/*
 * Declares the Retrofit endpoints for health-record data: list queries, saving, deleting and
 * transferring measurements. Some methods return RxJava Observables for callers that subscribe,
 * and the rest are suspend functions to be called from a coroutine. Relative paths resolve against
 * the Retrofit base URL, while the absolute URLs on the bone density and fundus calls bypass that
 * base entirely. The companion object holds the string keys that identify each kind of
 * measurement.
 */
package com.example.yiyaoguan111.bluetooth.user.base.api

import com.example.yiyaoguan111.bluetooth.user.gumidu.GumiduEntity
import com.example.yiyaoguan111.bluetooth.user.sizhenyi.DelSizhenYiRecord
import com.example.yiyaoguan111.bluetooth.user.sizhenyi.SiZhenYiEntity
import com.example.yiyaoguan111.bluetooth.user.yandi.YanDiEntity
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.GetWeightListlEntity
import com.example.yiyaoguan111.entity.HealthDataEntity
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.jalnolia.live.network.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * getHealthDetail and getAllHealthDetail share one path: the first sends a GET with query
 * parameters, the second a form-encoded POST whose resultType defaults to getAllResult. Delete
 * calls take ids as one string, while transfer calls send that string under the singular "id" key
 * together with the target recordId. The paged list methods take page and size as strings, so
 * callers must format numbers before passing them.
 */
interface HealthDetailApiInterface {

    //查询健康检测数据列表
    @GET("JkdaSearchV10URIServiceV202304")
    fun getHealthDetail(
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
        @Query("fromType") fromType: String = "2",
        @Query("userId") userId: String,
        @Query("resultType") resultType: String,
        @Query("recordId") recordId: String,
    ): Observable<GetWeightListlEntity>


    //查询健康检测数据列表
    @FormUrlEncoded
    @POST("JkdaSearchV10URIServiceV202304")
    fun getAllHealthDetail(
        @Field("userId") userId: String,
        @Field("recordId") recordId: String,
        @Field("fromType") fromType: String = "2",
        @Field("resultType") resultType: String = "getAllResult",
    ): Observable<HealthDataEntity>


    //保存血红蛋白
    @GET("healthy/addXuehongdanbai")
    suspend fun addXuehongdanbai(@QueryMap params: Map<String, String>): HealthResultEntity

    //保存腰围
    @GET("healthy/addWaistline")
    fun addWaistline(@QueryMap params: Map<String, String>): Observable<CommonEntity>

    //删除腰围
    @GET("healthy/batchDeleteWaistline")
    suspend fun batchDeleteWaistline(@Query("ids") ids: String): CommonEntity

    //删除数据
    @FormUrlEncoded
    @POST("deleteHealthyCheckData")
    suspend fun deleteHealthData(
        @Field("dataId") dataId: String,
        @Field("dataName") dataName: String,
        @Field("sessionId") sessionId: String,
        @Field("reportId") reportId: String,
        @Field("recordId") recordId: String,
    ): CommonEntity

    /**** 查询思诊仪记录列表 ****/
    @GET("SZY/userRecords")
    suspend fun getSiZhenYi(
        @Query("sessionId") sessionId: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String
    ): Response<List<SiZhenYiEntity>>


    // 删除思诊仪记录
    @POST("SZY/delRecords")
    suspend fun delRecords(@Body delRecordParas: DelSizhenYiRecord): CommonEntity


    /**获取骨密度列表*/
    @GET("https://health.example/queryGuMiDuInfo")
    suspend fun queryGuMiDuInfo(
        @Query("memberId") memberId: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("recordId") recordId: String,
    ): Response<List<GumiduEntity>>

    /**
     * Same request as queryGuMiDuInfo, wrapped in an Observable for RxJava callers; both must keep
     * the same URL and parameters.
     */
    @GET("https://health.example/queryGuMiDuInfo")
    fun queryGuMiDuInfoForObservable(
        @Query("memberId") memberId: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("recordId") recordId: String,
    ): Observable<Response<List<GumiduEntity>>>

    /**获取眼底列表*/
    @GET("https://health.example/queryYanDiInfo")
    suspend fun queryYanDiInfo(
        @Query("memberId") memberId: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("recordId") recordId: String,
    ): Response<List<YanDiEntity>>

    /**
     * Observable twin of queryYanDiInfo with the same URL and parameters, so a change to one
     * should be mirrored in the other.
     */
    @GET("https://health.example/queryYanDiInfo")
    fun queryYanDiInfoForObservable(
        @Query("memberId") memberId: String,
        @Query("pageNum") pageNum: String,
        @Query("pageSize") pageSize: String,
        @Query("recordId") recordId: String,
    ): Observable<Response<List<YanDiEntity>>>

    /**删除骨密度*/
    @GET("https://health.example/removeGuMiDuInfo")
    suspend fun removeGuMiDuInfo(@Query("ids") ids: String): CommonEntity

    /**转移骨密度*/
    @GET("https://health.example/transferGuMiDuInfo")
    suspend fun transferGuMiDuInfo(
        @Query("id") ids: String,
        @Query("recordId") recordId: String,
    ): CommonEntity

    /**删除眼底*/
    @GET("https://health.example/removeYanDiInfo")
    suspend fun removeYanDiInfo(@Query("ids") ids: String): CommonEntity

    /**转移眼底*/
    @GET("https://health.example/transferYanDiInfo")
    suspend fun transferYanDiInfo(
        @Query("id") ids: String,
        @Query("recordId") recordId: String,
    ): CommonEntity

    /**
     * These constants are plain string identifiers for measurement kinds; code that compares
     * against them must match the exact lowercase values.
     */
    companion object {

        const val TIWEN = "tiwen" // 体温
        const val XINDIAN = "xindian" // 心电
        const val XUEZHI = "xuezhi" // 血脂
        const val XUETANG = "xuetang" // 血糖
        const val XUETONG = "xuetongti" // 血酮体
        const val XueHOngDanBai = "xuehongdanbai" // 血红蛋白
        const val XUEYANG = "xueyang" // 血氧
        /**
         * UserBloodPressureActivity passes this same literal, "xueya", as the type when it opens
         * the record picker for a transfer.
         */
        const val XUEYA = "xueya" // 血压
        const val HWEIGHT = "heightweight" // 身高体重
        const val NIAOSUAN = "xueniaosuan" // 尿酸
        const val YAOWEI = "yaowei" // 腰围


    }
}

/*
 * Declares the Retrofit endpoints that RequestNetWork calls, each resolved against the base URL of
 * the ServiceCreate instance that builds it. Most return RxJava Observables, which send nothing
 * until subscribed. getLatestHeight and saleInfoRemid return Call objects that the caller
 * enqueues. Bodies are either a prebuilt JSON RequestBody, a map that Gson serializes, or form
 * fields.
 */
package com.example.yiyaoguan111.retrofit

import com.example.yiyaoguan111.changecard.ChangeCardListEntity
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.ExpiredIntergralEntity
import com.example.yiyaoguan111.entity.GetUpdateMemberInfoEntity
import com.example.yiyaoguan111.entity.InquryCount
import com.example.yiyaoguan111.entity.LatestHeightEntity
import com.example.yiyaoguan111.entity.MemberPlanEntity
import com.example.yiyaoguan111.entity.MemberpointEntity_V2
import com.example.yiyaoguan111.entity.MyReceivedFamilyList
import com.example.yiyaoguan111.entity.OrderCancelBean
import com.example.yiyaoguan111.entity.SaleInfoReminEntity
import com.example.yiyaoguan111.entity.StoreBuyStatus
import com.jalnolia.live.network.Response
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths that begin with a slash, as for updateMemberInfo, getOrderCancelPrice and saleInfoRemid,
 * resolve from the host root and drop any path in the base URL; the other paths are appended to
 * it. Map bodies become JSON objects through Gson, so {sessionId=abc} is sent as
 * {"sessionId":"abc"}.
 */
interface IRequestInterface {
    /**
     * Relative path, so the file is fetched from under whatever folder the base URL ends in.
     */
    @GET("update.json")
    fun getStoreBuyStatus(): Observable<StoreBuyStatus>

    /**
     * The fixed method=getLastRecordService query stays in the path and Retrofit appends sId after
     * it, for example sltRouter?method=getLastRecordService&sId=42.
     */
    @GET("sltRouter?method=getLastRecordService")
    fun getLatestHeight(@Query("sId") sId:String?): Call<LatestHeightEntity?>

    /**
     * GET with sessionId as a query parameter; RequestNetWork calls it with a non-null value.
     */
    @GET("posCard/getBalance")
    fun getChnageCardList(@Query("sessionId") sessionId:String?):Observable<ChangeCardListEntity?>?

    @POST("app/getIntegralDetail")
    fun getExpiredIntegral(@Body body:RequestBody):Observable<ExpiredIntergralEntity?>?

    @POST("api/im/inquiry/pending/record")
    fun getInquryCount(@Body params: Map<String?, String?>?): Observable<Response<InquryCount?>?>?

    @Headers("Content-Type:application/json")
    @POST("health/memberPlan")
    fun memberPlan(@Body body:RequestBody):Observable<MemberPlanEntity?>?

    @POST("health/myReceivedFamilyList2")
    fun myReceivedFamilyList(@Body map: HashMap<String, String>): Observable<Response<List<MyReceivedFamilyList?>?>?>?

    @Headers("Content-Type:application/json")
    @POST("sltRouter/memberCenter")
    fun memberCenter(@Body body: RequestBody): Observable<MemberpointEntity_V2?>?

    @Headers("Content-Type:application/json")
    @POST("/app/appUpdateMemberInfo")
    fun updateMemberInfo(@Body body: RequestBody): Observable<GetUpdateMemberInfoEntity?>?

    @GET("wx/appbingwx")
    fun appBindWx(@Query("oneId") oneId: String?, @Query("uid") uid: String?): Observable<CommonEntity?>?

    @FormUrlEncoded
    @POST("/api/order/cancelO2OOrderSelectAmount")
    fun getOrderCancelPrice(@Field("orderId")orderId:String?,@Field("userId")userId:String?,
        @Field("platformType")platformType:String): Observable<OrderCancelBean?>?


    @Headers("Content-Type:application/json")
    @POST("/scrm/dc/message/remind/saleinfo")
    fun saleInfoRemid(@Body body:RequestBody): Call<SaleInfoReminEntity?>
}

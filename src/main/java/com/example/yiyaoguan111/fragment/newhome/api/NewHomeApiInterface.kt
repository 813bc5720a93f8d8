/*
 * Declares the Retrofit calls behind the new home screen. Most paths are relative and resolve
 * against the base URL of the Retrofit instance. Three POST methods instead take an absolute @Url
 * default, which replaces that base. Some methods return RxJava Observables that run when
 * subscribed, and others are suspend functions. Results come either wrapped in Response or as the
 * bare entity.
 */
package com.example.yiyaoguan111.fragment.newhome.api

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.CurrentInquryEntity
import com.example.yiyaoguan111.entity.CurrentOrderEntity
import com.example.yiyaoguan111.entity.GetHealthInfoEntity
import com.example.yiyaoguan111.entity.GetHomeNewInfoService_V3Entity
import com.example.yiyaoguan111.entity.GetStoreidByJingWeiEntity
import com.example.yiyaoguan111.entity.MsgPopEntity
import com.example.yiyaoguan111.entity.NewInquryListEntity
import com.example.yiyaoguan111.entity.OrderDeliveryInfoEntity
import com.example.yiyaoguan111.entity.SelectIndexGoodsEntity
import com.example.yiyaoguan111.entity.TemplateEntity
import com.example.yiyaoguan111.fragment.newhome.model.FamousDoctorListEntity
import com.example.yiyaoguan111.fragment.newhome.model.HomeHealthInfoEntity
import com.example.yiyaoguan111.fragment.newhome.model.NearByStoreEntity
import com.example.yiyaoguan111.fragment.newhome.model.NewHomeListEntity
import com.example.yiyaoguan111.fragment.newhome.model.NewerCouponEntity
import com.jalnolia.live.network.Response
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface NewHomeApiInterface {


    /**
     * Because hostUrl comes first and has a default, callers must pass params by name unless they
     * also give the URL. The map is serialized as the request body by the Retrofit converter.
     */
    @POST
    suspend fun getCurrentInquryHis(
        @Url hostUrl: String = "https://manage.pharmacy.example/his/online/currentInquiry",
        @Body params: Map<String, String>
    ):Response<MutableList<CurrentInquryEntity>>
    /**
     * Same URL and body pattern as above, but as an Observable, and it yields one
     * FamousDoctorListEntity instead of a list.
     */
    @POST
    fun getFamousDoctorList(
        @Url hostUrl: String = "https://manage.pharmacy.example/his/online/doctorList",
        @Body params: Map<String, String>
    ):Observable<Response<FamousDoctorListEntity>>
    @POST
    suspend fun getCurrentOrderHis(
        @Url hostUrl: String = "https://manage.pharmacy.example/his/online/currentOrder",
        @Body params: Map<String, String>
    ):Response<MutableList<CurrentOrderEntity>>

    @GET("v002/healthInfo")
    fun healthInfo():Observable<HomeHealthInfoEntity>

    /**
     * The remote method name travels in the path's query string, while client_type goes in the
     * form body and defaults to "android".
     */
    @FormUrlEncoded
    @POST("sltRouter?method=getHomeNewInfoServiceV13")
    fun getHomeNewInfo(@Field("client_type")client_type:String="android"): Observable<GetHomeNewInfoService_V3Entity>

    @FormUrlEncoded
    @POST("sltRouter?method=saveNoticeReceiveRecord")
    fun saveHomePageNotice(@Field("sessionId")sessionId:String, @Field("sign")sign:String, @Field("timestamp",)timestamp:String, @Field("clickPosition")clickPosition:String, @Field("noticeId")noticeId:String, @Field("platformType")platformType:String="app"): Observable<CommonEntity>

    @FormUrlEncoded
    @POST("sltRouter?method=getHealthInfo")
    fun getHealthInfo(@Field("uId")uId:String,@Field("recordId")recordId:String): Observable<GetHealthInfoEntity>

    @FormUrlEncoded
    @POST("sltRouter?method=getArticleList")
    fun getArticleList(@Field("pageNo")pageNo:String,@Field("pageSize")pageSize:String,@Field("sign")sign:String,@Field("timestamp")timestamp:String): Observable<NewHomeListEntity>

    /**
     * Coordinates are sent as strings, so the caller controls their formatting and precision.
     */
    @FormUrlEncoded
    @POST("home/getStoreIdByJingWei")
    fun getStoreId(@Field("longitude")longitude:String, @Field("latitude")latitude:String, @Field("sessionId")sessionId:String): Observable<GetStoreidByJingWeiEntity>

    @FormUrlEncoded
    @POST("sltRouter/homePageNotice")
    fun getHomePageNotice(@Field("sessionId")sessionId:String, @Field("sign")sign:String, @Field("timestamp",)timestamp:String,@Field("platformType")platformType:String="app"): Observable<MsgPopEntity>

    @FormUrlEncoded
    @POST("app/getIndexSelectGoods")
    fun getIndexGoodList(@Field("storeId") storeId:String, @Field("sessionId") sessionId:String): Observable<SelectIndexGoodsEntity>

    @GET("updatePopHasRead")
    fun updatePopHasRead(@Query("id")id:String?): Observable<CommonEntity>


    @GET("cPositionList/selectPosition")
    fun getTemplate(@Query("mPath")mPath:String): Observable<TemplateEntity>

    /**
     * By default this requests page 1 with 10 stores per page.
     */
    @GET("home/getO2OStoreList")
    fun getNearByStore(@Query("latitude")latitude:String, @Query("longitude")longitude:String, @Query("isGoods")isGoods:String="", @Query("pageNo")pageNo:String="1", @Query("pageSize")pageSize:String="10"): Observable<NearByStoreEntity>

    /**
     * pageSize defaults to 1, so a default call returns a single record per page.
     */
    @GET("enquire/enquireList")
    fun getInquryRecorde(@Query("userId")userId:String, @Query("pageNo")pageNo:String="1", @Query("pageSize")pageSize:String="1", @Query("platform")platform:String="app"): Observable<NewInquryListEntity>

    /**
     * This returns the bare entity, so Retrofit throws on a non-2xx status instead of handing back
     * a response to inspect.
     */
    @GET("api/order/getOrderDeliveryInfo")
    suspend fun getOrderDeliveryInfo(@Query("sessionId")sessionId:String): OrderDeliveryInfoEntity

    /**
     * The map is posted as the body to a path relative to the base URL.
     */
    @POST("claimLoginCoupon")
    suspend fun claimLoginCoupon(@Body map: Map<String, String>): Response<NewerCouponEntity>

}

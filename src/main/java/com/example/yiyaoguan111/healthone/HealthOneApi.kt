/*
 * Declares the Retrofit endpoints for the health video section: paged news and category lists,
 * likes, shares, comments and reports, view counts, coupons, member center data, favourites,
 * weekly reports and a daily greeting. Relative paths resolve against the Retrofit instance's base
 * URL, and each argument becomes one query parameter or a request body. Most methods are suspend
 * functions returning either a Response wrapper or a bare entity such as CommonEntity, so callers
 * must unwrap each kind differently. No state is shared between calls; session and member ids
 * travel as arguments on every request that needs them.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.HealthDataEntity
import com.example.yiyaoguan111.entity.HelloWordEntity
import com.example.yiyaoguan111.entity.MemberpointEntity_V2
import com.example.yiyaoguan111.healthone.model.CommentEntity
import com.example.yiyaoguan111.healthone.model.GouponHistoryEntity
import com.example.yiyaoguan111.healthone.model.HealthOneCategoryEntity
import com.example.yiyaoguan111.healthone.model.HealthOneCoupon
import com.example.yiyaoguan111.healthone.model.HealthOneDetailListEntity
import com.example.yiyaoguan111.healthone.model.HealthoneShareEntity
import com.example.yiyaoguan111.healthone.model.MyStarCountEntity
import com.example.yiyaoguan111.healthone.model.SkipStoreEntity
import com.example.yiyaoguan111.healthone.model.VideoInfoEntity
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.bean.TopNewsMediaInfo
import com.jalnolia.live.network.Response
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

//投药馆
interface HealthOneApi {

    //获取投药馆main列表
    @GET("api/healthOne/news/list")
    suspend fun getDetailList(@Query("classNo") classNo: String,
                               @Query("pageNo") pageNo: Int,
                               @Query("pageSize") pageSize: Int,
                               @Query("searchKey") searchKey: String,
                               @Query("currentId") currentId: String,
                               @Query("newsType") newsType: String,
                               @Query("sessionId") sessionId: String):Response<HealthOneDetailListEntity>

    //获取投药馆main 列表tab
    @GET("api/healthOne/category/list")
    suspend fun getCategoryList(@Query("withWeek") withWeek: Int):Response<ArrayList<HealthOneCategoryEntity>>



    //收藏，取消视频
    @GET("api/healthOne/like")
    suspend fun starVideo(@Query("newsId") newsId: Long, @Query("sessionId") sessionId: String, @Query("memberId") memberId: String, @Query("type") type: Int):CommonEntity

    //分享视频
    @GET("api/healthOne/share")
    suspend fun shareVideo(@Query("newsId") newsId: Long, @Query("sessionId") sessionId: String, @Query("shareWay") shareWay: String, @Query("memberId") memberId: String):CommonEntity


    //获取评论列表
    @GET("api/healthOne/comment/list")
    suspend fun getCommentList(@Query("newsId") newsId: Long, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int):Response<CommentEntity>

    //添加评论
    @POST("api/healthOne/comment")
    suspend fun submitComment(@Body params: Map<String, String?>):CommonEntity


    /**
     * Posts a report on a comment using the same nullable string map shape as submitComment. It
     * returns a bare CommonEntity rather than a Response wrapper.
     */
    @POST("api/healthOne//comment/report")
    suspend fun submitReport(@Body params: Map<String, String?>):CommonEntity


    //保存视频点击数
    @POST("api/healthOne/view/save")
    suspend fun headlineClick(@Body map: Map<String, String>): CommonEntity

    //获取投药券状态
    @GET("api/coupon/couponSkipStoreList")
    suspend fun couponSkipStoreList(
        @Query("couponTypeId") couponTypeId: String,
        @Query("goodsNo") goodsNo: String,
        @Query("jd") jd: String,
        @Query("nearStoreIds") nearStoreIds: String,
        @Query("storeId") storeId: String,
        @Query("wd") wd: String
    ): Response<SkipStoreEntity>

    //获取投药券信息
    @GET("api/coupon/getCouponByCouponTypeIds")
    suspend fun getCoupon(
        @Query("couponTypeIds") couponTypeIds: String,
        @Query("platFormType") platFormType: String,
        @Query("userId") userId: String
    ): CommonEntity


    //获取投药券兑换总计
    @POST("app/getCouponHistory")
    suspend fun getCouponHistory(@Body map: Map<String, String>): GouponHistoryEntity

//视频播放信息
    @GET("api/healthOne/interact")
    suspend fun getVideoInfo(@Query("memberId")memberId:String,@Query("sessionId")sessionId:String,@Query("newsId")newsId:String,@Query("types")newsType:String):Response<VideoInfoEntity>

//获取会员主页数据
    @POST("sltRouter/memberCenter")
    suspend fun memberCenter(@Body params: Map<String,String>):Response<MemberpointEntity_V2.MemberData>

    /**
     * Fetches a media list around the headline identified by id. All five arguments are Ints or
     * Longs and are sent as query text, and the path sits under api/health rather than
     * api/healthOne.
     */
    @GET("api/health/headline/audioList")
    suspend fun getMediaList(@Query("aroundNum") aroundNum: Int,
                             @Query("id") id: Long,
                             @Query("newsType") newsType: Int,
                             @Query("seq") seq: Int,
                             @Query("side") side: Int):Response<TopNewsMediaInfo>

    /**
     * Unlike the other methods here, this is not a suspend function and returns an RxJava
     * Observable. The request runs only when a caller subscribes, on whatever scheduler the
     * subscriber applies.
     */
    @GET("HealthyONE/myLikeCounts")
    fun getMyStartCount(@Query("sessionId") sessionId:String):Observable<Response<MyStarCountEntity>>

    /**
     * Returns the liked items for one news type as a plain list inside Response, with no paging
     * parameters. Every matching item arrives in a single call.
     */
    @GET("HealthyONE/newsLikeList")
    suspend fun getStarList(@Query("newsType") newsType: String,
                            @Query("sessionId") sessionId: String,
                            @Query("memberId") memberId: String):Response<ArrayList<TopNewsItem>>

    /**
     * Paging arguments are Strings here but Ints in getDetailList. Retrofit writes both as query
     * text, so passing "1" and "10" sends the same parameters as 1 and 10.
     */
    @GET("api/healthOne/myShare")
    suspend fun getShareList(@Query("currentId") currentId:String,
                             @Query("newsType") newsType: String,
                             @Query("sessionId") sessionId: String,
                             @Query("memberId") memberId: String,
                             @Query("pageNo") pageNo: String,
                             @Query("pageSize") pageSize: String):Response<HealthoneShareEntity>

    /**
     * Weekly health figures for the period named by dateStr. The result is a bare
     * HealthDataEntity, so no Response unwrapping applies.
     */
    @GET("HealthyONE/healthyReportDataList")
    suspend fun getWeeekHealthData(@Query("dateStr") dateStr: String,
                            @Query("sessionId") sessionId: String):HealthDataEntity


    /**
     * Pairs with getWeeekHealthData: the same dateStr selects the week, and the news list is paged
     * with String page numbers.
     */
    @GET("HealthyONE/healthyReportNewsList")
    suspend fun getWeeekVideoList(@Query("dateStr") dateStr: String,
                                    @Query("newsType") newsType: String,
                                    @Query("pageNo") pageNo: String,
                                    @Query("pageSize") pageSize: String,
                                  @Query("sessionId") sessionId: String):Response<ArrayList<TopNewsItem>>

    /**
     * Coupon list filtered by channel, with Int paging, unlike the String paging of the two
     * methods above.
     */
    @GET("HealthyONE/healthyOneCouponList")
    suspend fun getCouponList(@Query("channel") channel: String,
                            @Query("pageNo") pageNo: Int,
                            @Query("pageSize") pageSize: Int,
                            @Query("sessionId") sessionId: String):Response<ArrayList<HealthOneCoupon>>

    /**
     * Greeting for the given date and session, returned unwrapped as HelloWordEntity.
     */
    @GET("HealthyONE/getHelloWord")
    suspend fun getHelloWord(@Query("dateStr") dateStr: String,
                              @Query("sessionId") sessionId: String):HelloWordEntity

}

/*
 * Declares the Retrofit service for this app's inquiry, video-room, health, order, cart, card and
 * sign-in gift endpoints. Retrofit turns each method into one HTTP request. A relative path is
 * resolved against the base URL of the Retrofit instance. An absolute @Url argument, or an
 * absolute path in the annotation, replaces that base URL. suspend methods return the decoded body
 * and throw HttpException when the status is not 2xx. Observable methods send nothing until they
 * are subscribed, and they need an RxJava call adapter on the instance. No state is shared between
 * calls.
 */
package com.example.yiyaoguan111.api

import com.example.yiyaoguan111.changecard.changecardlist.model.ValueChangeCardListEntity
import com.example.yiyaoguan111.entity.AVRoomInfoEntity
import com.example.yiyaoguan111.entity.AVRoomInfoRequest
import com.example.yiyaoguan111.entity.AudioVideoRequest
import com.example.yiyaoguan111.entity.ChangeCardDetail
import com.example.yiyaoguan111.entity.CheckDocRoomEntity
import com.example.yiyaoguan111.entity.CheckDocRoomRequest
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.DiaptchPersonEntity
import com.example.yiyaoguan111.entity.DispatcherData
import com.example.yiyaoguan111.entity.DocInfoEntity
import com.example.yiyaoguan111.entity.FeelBackAddURIServiceEntity
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.entity.IMMessageEntiity
import com.example.yiyaoguan111.entity.MedicineTimeRequest
import com.example.yiyaoguan111.entity.MemberBase
import com.example.yiyaoguan111.entity.MissedPrescriptionEntity
import com.example.yiyaoguan111.entity.NestRegistEntity
import com.example.yiyaoguan111.entity.NotifyDocRequest
import com.example.yiyaoguan111.entity.OldInquryInfo
import com.example.yiyaoguan111.entity.OnLineOrderDetailEntity
import com.example.yiyaoguan111.entity.OnLineOrderEntity
import com.example.yiyaoguan111.entity.OneIdEntiity
import com.example.yiyaoguan111.entity.QiyuScheduleEntity
import com.example.yiyaoguan111.entity.ReCheckPersonData
import com.example.yiyaoguan111.entity.ReCheckPersonEntity
import com.example.yiyaoguan111.entity.RejectBeforeConnectedRequest
import com.example.yiyaoguan111.entity.RejectBeforeConnectedRequestHis
import com.example.yiyaoguan111.entity.RenewOrderEntity
import com.example.yiyaoguan111.entity.ReturnOrderEntity
import com.example.yiyaoguan111.entity.RxGoodsEntity
import com.example.yiyaoguan111.entity.SaveRecordRequest
import com.example.yiyaoguan111.entity.SaveVideoRecordRequest
import com.example.yiyaoguan111.entity.ScanStoreInfoEntity
import com.example.yiyaoguan111.entity.SelectIndexGoodsEntity
import com.example.yiyaoguan111.entity.ShoppingCarNewEntity
import com.example.yiyaoguan111.entity.SiginInGiftRequest
import com.example.yiyaoguan111.entity.SignInGiftInitEntity
import com.example.yiyaoguan111.entity.SignInGiftSubmitEntity
import com.example.yiyaoguan111.entity.SignInGiftSubmitRequest
import com.example.yiyaoguan111.entity.StockAndStatusEntity
import com.example.yiyaoguan111.entity.SubmitInquryCardEntity
import com.example.yiyaoguan111.entity.TokenRequest
import com.example.yiyaoguan111.entity.UserHomeListInfo
import com.example.yiyaoguan111.entity.UserInOutRoomRequest
import com.example.yiyaoguan111.fragment.offen_buy.OffenBuyEntity
import com.jalnolia.live.network.Response

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The default hostUrl values work only from Kotlin, because the compiler fills in the default
 * before the call reaches the Retrofit proxy; Java callers must pass hostUrl. In getToken,
 * checkDocOffSiteSendHis and the second saveVideoRecord, hostUrl comes after the body, so a
 * positional call must give the body first. The two saveVideoRecord overloads are told apart by
 * their body type. SaveRecordRequest goes to yyg/saveVideo, and SaveVideoRecordRequest goes to
 * yyg/saveVideoRecord.
 */
interface CommonApi {

    /**
     * 判断是否可以上传视频资料（小黑板）
     */
    @POST
    suspend fun checkDocRom(
        @Url hostUrl: String = "https://dhms-manage-pro.pharmacy.example/yyg/isDocRoom",
        @Body checkDocRoomRequest: CheckDocRoomRequest
    ): Response<CheckDocRoomEntity>

    /**
     * 获取医生信息（新）
     */
    @GET
    suspend fun getDocInfo(
        @Url hostUrl: String = "https://dhms-manage-pro.pharmacy.example/yyg/getDocInfo",
        @Query("inquiryId") inquiryId: String
    ): DocInfoEntity

    /**
     * 保存问诊小黑板记录(存储小黑板截图（新）)
     */
    @POST
    suspend fun saveVideoRecord(
        @Url hostUrl: String = "https://dhms-manage-pro.pharmacy.example/yyg/saveVideo",
        @Body saveRecordRequest: SaveRecordRequest
    ): CommonEntity

    /**
     * 提交问诊评价
     */
    @Headers("Content-Type:application/json")
    @POST("app/batchSummitComment")
    suspend fun batchSummitComment(@Body body: RequestBody): CommonEntity

    /**
     * 判断是否需要开房间
     */
    @POST("hospital/inquiry/avi/match")
    suspend fun notifyDoc(
        @Body notifyDocRequest: NotifyDocRequest
    ): CommonEntity

    /**
     * Serialises AVRoomInfoRequest with the converter registered on the Retrofit instance and
     * returns the AVRoomInfoEntity directly. It has no wrapper, so a failed HTTP status reaches
     * the caller as a thrown exception.
     */
    @POST("inquiryAV/getAVRoomInfo")
    suspend fun getAVRoomInfo(@Body avRoomInfoRequest: AVRoomInfoRequest): AVRoomInfoEntity

    /**
     * 通知医生挂断电话
     */
    @POST
    suspend fun rejectBeforeConnected(
        @Url hostUrl: String = "https://dhms-manage-pro.pharmacy.example/yyg/endCall",
        @Body rejectBeforeConnectedRequest: RejectBeforeConnectedRequest
    ): CommonEntity

    /**
     * 用户进出房间(新)
     */
    @POST
    suspend fun userInOutRoom(
        @Url hostUrl: String = "https://dhms-manage-pro.pharmacy.example/yyg/inOutVideoRoom",
        @Body userInOutRoomRequest: UserInOutRoomRequest
    ): CommonEntity

    /**
     * 添加体重
     */
    @POST
    suspend fun addWeightForWeb(
        @Url hostUrl: String = "https://health-manage-pro.pharmacy.example/health/result/monitor/addWeight",
        @Body body: RequestBody
    ): CommonEntity

    /**
     * 结束会话
     */
    @POST("hospital/inquiry/avi/end")
    @FormUrlEncoded
    suspend fun endSession(
        @Field("consultId") consultId: String,
        @Field("docId") docId: String
    ): CommonEntity

    /**
     * sessionId is URL-encoded into the query. For example, "abc" requests
     * api/im/inquiry/messageType/list?sessionId=abc relative to the base URL.
     */
    @GET("api/im/inquiry/messageType/list")
    suspend fun inquiryMessageType(@Query("sessionId") sessionId: String): IMMessageEntiity

    /**
     * A caller that leaves out storeId sends the default value shown. The query string is built in
     * parameter order: goodsNo, sessionId, storeId. Because the method returns an Observable, each
     * subscription makes a new request.
     */
    @GET("api/im/inquiry/prescription/list")
    fun inquiryPrescription(
        @Query("goodsNo") goodsNo: String,
        @Query("sessionId") sessionId: String,
        @Query("storeId") storeId: String = "83001",
    ): Observable<RxGoodsEntity>

    /**
     * 续方
     */
    @POST("commitRenewOrder")
    fun commitRenewOrder(@Body json: SubmitInquryCardEntity): Observable<RenewOrderEntity>

    /**
     * 查询订单支付状态
     */
    @GET("api/order/getOrderPayStatus")
    fun getOrderPayStatus(
        @Query("orderSn") orderSn: String
    ): Observable<CommonEntity>

    /**
     * 客服信息
     */
    @GET("app/getInfoByAnyone")
    suspend fun getInfoByAnyone(
        @Query("id") sessionId: String
    ): OneIdEntiity

    /**
     * Response is the com.jalnolia.live.network type, not retrofit2.Response, so the converter
     * decodes it from the body like any other model. The map is sent as a JSON object.
     */
    @POST("api/hospital/v001/inquiry/missedPrescription")
    suspend fun checkMissedPrescription(@Body params: Map<String, String>): Response<MissedPrescriptionEntity>

    /**
     * This method sets no Content-Type header, unlike batchSummitComment and registerJalnoLia. The
     * media type on the wire is therefore whatever the caller's RequestBody was built with. The
     * result is wrapped in the network Response type, not retrofit2.Response.
     */
    @POST("api/hospital/v001/inquiry/info")
    fun getOldInquryInfo(@Body body: RequestBody): Observable<Response<OldInquryInfo>>

    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("sltRouter?method=FeelBackAddURIService")
    suspend fun submitFeedBack(
        @FieldMap paramsMap: Map<String, String>
    ): FeelBackAddURIServiceEntity

    /**
     * 添加血尿酸
     */
    @GET("healthy/addXueniaosuanV2")
    fun addXueniaosuanV2(
        @QueryMap params: Map<String, String>
    ): Observable<HealthResultEntity>

    @FormUrlEncoded
    @POST("api/health/saveUserHomeDataService")
    suspend fun saveUserHomeDataService(
        @Field("idCard") idCard: String,
        @Field("sex") sex: String,
        @Field("relation") relation: String,
        @Field("mobile") mobile: String,
        @Field("birthday") birthday: String,
        @Field("userId") userId: String,
        @Field("name") name: String,
        @Field("recordId") recordId: String = "",
        @Field("channel") channel: String = "",
    ): CommonEntity

    @FormUrlEncoded
    @POST("api/health/getUserHomeList")
    fun getUserHomeList(
        @Field("memberid") memberid: String
    ): Observable<UserHomeListInfo>

    @Headers("Content-Type:application/json")
    @POST("api/messageForwarding/registerJalnoLia")
    fun registerJalnoLia(@Body body: RequestBody): Observable<NestRegistEntity>

    /**
     * hostUrl has no default, so every caller supplies the endpoint. An absolute value replaces
     * the base URL, while a relative value is resolved against it.
     */
    @Headers("Content-Type:application/json")
    @POST
    fun getMemberBase(
        @Url hostUrl: String,
        @Body body: RequestBody
    ): Observable<MemberBase>

    /**
     * The Int page arguments are written with toString. For example, pageSize 20 and pageNum 1 add
     * pageSize=20&pageNum=1 after storeId, sessionId and platformType.
     */
    @GET("api/oftenBuy/list")
    suspend fun getOftenBuyList(
        @Query("storeId") storeId: String,
        @Query("sessionId") sessionId: String,
        @Query("platformType") platformType: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int
    ): OffenBuyEntity

    @GET("posCard/getCardList")
    suspend fun getCardList(
        @Query("oneId") oneId: String
    ): Response<ValueChangeCardListEntity>

    /**
     * Each map entry becomes one query parameter. For example, mapOf("a" to "1") appends ?a=1, and
     * an empty map adds no parameters.
     */
    @GET("posCard/getBalanceDetail")
    suspend fun getChangeCardDetail(
        @QueryMap paramsMap: Map<String, String>
    ): ChangeCardDetail

    /**
     * This is a GET request, so the whole map is sent in the URL query string and no request body
     * is sent.
     */
    @GET("posCard/userBalance")
    suspend fun changeCardPay(
        @QueryMap paramsMap: Map<String, String>
    ): CommonEntity

    /**
     * Works like getDocInfo but against the his host path. It is keyed by regNo instead of
     * inquiryId, and both methods decode a DocInfoEntity.
     */
    @GET
    suspend fun getDocInfoHis(
        @Url hostUrl: String = "https://dhms-manage-pro.pharmacy.example/his/getDocInfo",
        @Query("regNo") regNo: String
    ): DocInfoEntity

    /**
     * 判断是否可以上传视频资料（小黑板）-his
     */
    @POST
    suspend fun checkDocRomHis(
        @Url hostUrl: String = "https://dhms-manage-pro.pharmacy.example/his/isDocRoom",
        @Body checkDocRoomRequest: CheckDocRoomRequest
    ): Response<CheckDocRoomEntity>

    /**
     * 通知hh医生中途挂断
     */
    @POST
    suspend fun rejectBeforeConnectedHis(
        @Url hostUrl: String = "https://dhms-manage-pro.pharmacy.example/his/endCall",
        @Body rejectBeforeConnectedRequest: RejectBeforeConnectedRequestHis
    ): CommonEntity

    /**
     * 用户进出房间(新)-his
     */
    @POST
    suspend fun userInOutRoomHis(
        @Url hostUrl: String = "https://dhms-manage-pro.pharmacy.example/his/inOutVideoRoom",
        @Body userInOutRoomRequest: UserInOutRoomRequest
    ): CommonEntity

    /**
     * 亲友宝--- 省人宝组织架构
     */
    @FormUrlEncoded
    @POST("hospital/backgroundManagement/queryDispatcherList")
    fun queryDispatcherList(
        @Field("busno") storeId: String,
        @Field("userId") userId: String
    ): Observable<DiaptchPersonEntity>

    /**
     * 亲友宝--- 省人宝组织架构
     */
    @FormUrlEncoded
    @POST("hospital/backgroundManagement/queryBackCheckerList")
    fun queryBackCheckerList(
        @Field("busno") storeId: String,
        @Field("userId") userId: String
    ): Observable<ReCheckPersonEntity>

    /**
     * 亲友宝添加 改派人
     */
    @POST("hospital/backgroundManagement/saveOrUpdateToDispatcher")
    fun saveOrUpdateToDispatcher(@Body dispatcherData: DispatcherData): Observable<CommonEntity>

    /**
     * 退货(新)
     */
    @FormUrlEncoded
    @POST("api/order/getReturnOrderItemService")
    suspend fun getReturnOrderItem(
        @Field("orderSn") orderSn: String
    ): ReturnOrderEntity

    /**
     * 亲友宝修改 改派人
     */
    @POST("hospital/backgroundManagement/saveOrUpdateToBackChecker")
    fun saveOrUpdateToBackChecker(@Body reCheckPersonData: ReCheckPersonData): Observable<CommonEntity>


    /**
     * 获取我的订单列表
     */
    @Headers("Content-Type:application/json")
    @POST
    suspend fun getOrderListNew(
        @Url hostUrl: String = "https://crm-api-data-pro.pharmacy.example:7011/api/order/getOrderListNew",
        @Body body: RequestBody
    ): OnLineOrderEntity

    /**
     * 获取我的订单详情
     */
    @GET
    suspend fun getOrderDetailBySaleNoNew(
        @Url hostUrl: String = "https://crm-api-data-pro.pharmacy.example:7011/api/order/getOrderDetailBySaleNoNew",
        @Query("saleNo") saleNo: String
    ): OnLineOrderDetailEntity

    /**
     * 获取购物车列表
     */
    @FormUrlEncoded
    @POST("api/cart/getOnlineCartListMergeV005")
    fun getOnlineCartListMerge(
        @Field("userId") userId: String,
        @Field("platformType") platformType: String,
        @Field("storeId") storeId: String,
        @Field("jd") jd: String,
        @Field("wd") wd: String,
    ): Observable<ShoppingCarNewEntity>

    /**
     * 签到领礼品结算页接口
     */
    @POST("api/signInGift/settlementPage")
    fun signInGiftInit(@Body signRequest: SiginInGiftRequest): Observable<SignInGiftInitEntity>

    /**
     * 签到领礼品提交订单
     */
    @POST("api/signInGift/submitOrder")
    fun signInGiftSubmit(@Body submitRequest: SignInGiftSubmitRequest): Observable<SignInGiftSubmitEntity>

    /**
     * Sends storeId and sessionId as a form-encoded body to a relative path and returns the
     * SelectIndexGoodsEntity directly.
     */
    @FormUrlEncoded
    @POST("app/getIndexSelectGoods")
    suspend fun getIndexGoodList(
        @Field("storeId") storeId: String,
        @Field("sessionId") sessionId: String
    ): SelectIndexGoodsEntity

    /**
     * 获取扫码人记录的扫码门店信息
     */
    @GET("https://scrm-openfeign-pro.pharmacy.example:9082/scrm/daily/report/getUserBaseData")
    fun getStoreInfo(
        @Query("date") date: String,
        @Query("userId") userId: String
    ): Observable<ScanStoreInfoEntity>

    /**
     * 校验库存和状态
     */
    @GET("api/cart/stockAndStatus/check")
    fun stockAndStatusCheck(
        @Query("orderId") orderId: String,
        @Query("platformType") platformType: String,
        @Query("storeId") storeId: String
    ): Observable<StockAndStatusEntity>

    /**
     * 用药提醒
     */
    @POST
    fun saveMedicineTime(
        @Url hostUrl: String = "https://dhms-manage-pro.pharmacy.example/medicine/time",
        @Body params:MedicineTimeRequest
    ): Observable<Response<CommonEntity>>

    /**
     * 七鱼值班客服
     */
    @GET("api/imVideo/service/schedule")
    fun qiyuSchedule(): Observable<Response<List<QiyuScheduleEntity>>>

    /**
     * 删除订单
     */
    @GET("api/order/deleteOrder")
    fun deleteOrder(
        @Query("orderId") orderId: String,
        @Query("sessionId") sessionId: String
    ): Observable<CommonEntity>

    /**
     * The payload type is Unit, so callers get nothing beyond the fields of the network Response
     * wrapper.
     */
    @Headers("Content-Type:application/json")
    @POST("api/health/rebindingHealthInto")
    suspend fun rebindingHealthInto(@Body body: RequestBody): Response<Unit>

    /**
     * 获取音视频token
     */
    @POST
    suspend fun getToken(
        @Body tokenRequest: TokenRequest,
        @Url hostUrl: String = "https://dhms-manage-pro.pharmacy.example/yyg/getToken"
    ): CommonEntity

    /**
     * 检查医生是否异地发起音视频
     */
    @POST
    suspend fun checkDocOffSiteSendHis(
        @Body audioVideoRequest: AudioVideoRequest,
        @Url hostUrl: String = "https://dhms-manage-pro.pharmacy.example/yyg/checkDocOffSiteSendHis"
    ): CommonEntity

    /**
     * 保存音视频问诊记录
     */
    @POST
    suspend fun saveVideoRecord(
        @Body saveVideoRecordRequest: SaveVideoRecordRequest,
        @Url hostUrl: String = "https://dhms-manage-pro.pharmacy.example/yyg/saveVideoRecord"
    ): CommonEntity
}

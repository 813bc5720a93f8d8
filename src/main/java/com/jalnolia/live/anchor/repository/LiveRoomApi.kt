package com.jalnolia.live.anchor.repository

import com.jalnolia.live.anchor.bean.AnchorListEntity
import com.jalnolia.live.anchor.bean.LiveStatusInfo
import com.jalnolia.live.anchor.bean.LiveTokenInfo
import com.jalnolia.live.anchor.bean.VirtualBakInfo
import com.jalnolia.live.audience.bean.GoodsCheckData
import com.jalnolia.live.audience.bean.PlayBackData
import com.jalnolia.live.audience.bean.SubscribeStatus
import com.jalnolia.live.bean.LiveDataInfo
import com.jalnolia.live.bean.LiveGoodInfo
import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.bean.MuteDataInfo
import com.jalnolia.live.bean.MuteUserInfo
import com.jalnolia.live.bean.RoleInfo
import com.jalnolia.live.network.Response

import io.reactivex.Observable

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 房间接口
 */
interface LiveRoomApi {
    /**
     * 获取直播列表
     */
    @POST("live/list")
    suspend fun getAnchorList(@Body params: Map<String, String>): Response<AnchorListEntity>


    /**
     * 创建直播间内号
     */
    @POST("api/live//room/create")
    suspend fun createLiveNo(@Body params: Map<String, String>): Response<Unit>

    /**
     * 获取角色信息
     */
    @GET("api/live/account/role/get")
    suspend fun getRole(
        @Query("accId") accId: String?, @Query("liveNo") liveNo: String?,
        @Query("memberId") memberId: String?
    ): Response<RoleInfo>

    /**
     * 发送直播点赞数据
     */
    @POST("live/like")
    suspend fun submitLikeData(@Body params: Map<String, String>): Response<Unit>

    /**
     * 结束直播,应用服务器删除该直播间
     */
    @POST("live/close")
    suspend fun deleteRoom(@Body params: Map<String, String>): Response<Unit>

    /**
     * 获取直播token
     */
    @POST("jalnolia/getToken")
    suspend fun getLiveToken(@Body params: Map<String, String>): Response<LiveTokenInfo>

    /**
     * 发送业务直播埋点数据
     */
    @POST("live/event/track")
    suspend fun eventTrack(@Body params: Map<String, String>): Response<Unit>

    /**
     * 发送业务直播埋点数据
     */
    @POST("live/event/track")
    fun eventTrack1(@Body params: Map<String, String>): Observable<Response<Unit>>

    /**
     * 发送开启直播请求
     *
     * @param params 开启直播请求体
     */
    @POST("live/start")
    suspend fun startLive(@Body params: Map<String, String?>?): Response<LiveInfo>

    /**
     * 获取直播状态
     */
    @POST("live/status")
    suspend fun queryLiveStatus(@Body params: Map<String, String?>): Response<LiveStatusInfo>

    /**
     * 获取默认虚拟背景
     */
    @POST("live/background/image")
    suspend fun getDefaultVirtualBak(@Body params: Map<String, String?>): Response<List<VirtualBakInfo>>

    /**
     * 商品校验
     */
    @POST("live/goods/check")
    suspend fun goodsCheck(@Body params: Map<String, String?>): Response<GoodsCheckData>

    /*
     * 获取商品列表
     * **/
    @POST("live/goods/list")
    suspend fun getGoodsList(@Body params: Map<String, String?>?): Response<LiveGoodInfo>

    /*
     * 商品置顶
     * **/
    @POST("live/goods/top")
    suspend fun topLiveGood(@Body params: Map<String, String?>?): Response<Unit>

    /*
     * 商品排序
     * **/
    @POST("live/goods/move")
    suspend fun swapLiveGood(@Body params: Map<String, String?>?): Response<Unit>

    /*
     * 删除商品
     * **/
    @POST("live/goods/delete")
    suspend fun deleteLiveGood(@Body params: Map<String, String?>?): Response<Unit>

    /*
     * 上架商品
     * **/
    @POST("live/goods/shelve")
    suspend fun shelveLiveGood(@Body params: Map<String, String?>?): Response<Unit>

    /*
    * 获取静音列表
    *
    * **/
    @GET("api//live/messaging/muteList")
    suspend fun getMuteUsetList(@Query("roomId") roomId: String): Response<List<MuteUserInfo>>

    /*
    * 主播撤销消息
    *
    * **/
    @POST("api/live/message/withdraw")
    suspend fun withDrawMsg(@Body params: Map<String, String?>?): Response<Unit>

    /**
     * 查询回放列表
     * **/
    @GET("api/live/playback/list")
    suspend fun getPlayBackList(@QueryMap params: Map<String, String?>): Response<PlayBackData>

    /*
     * 查询直播数据
     * **/
    @POST("live/data")
    suspend fun getLiveData(@Body params: Map<String, String>): Response<LiveDataInfo>

    /*
     * 订阅/取消订阅
     * **/
    @POST("live/subscribe")
    suspend fun liveSubscribe(@Body params: Map<String, String>): Response<SubscribeStatus>

    /*
     * 禁言用户
     * **/
    @POST("api/live/messaging/mute")
    suspend fun muteUser(@Body params: Map<String, String>): Response<MuteDataInfo>
}

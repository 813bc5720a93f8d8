package com.jalnolia.live.anchor.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.anchor.bean.AnchorListEntity
import com.jalnolia.live.anchor.bean.LiveStatusInfo
import com.jalnolia.live.anchor.bean.VirtualBakInfo
import com.jalnolia.live.audience.bean.GoodsCheckData
import com.jalnolia.live.audience.bean.PlayBackData
import com.jalnolia.live.audience.bean.SubscribeStatus
import com.jalnolia.live.bean.LiveDataInfo
import com.jalnolia.live.bean.LiveGoodInfo
import com.jalnolia.live.bean.LiveInfo
import com.jalnolia.live.bean.MuteDataInfo
import com.jalnolia.live.bean.MuteUserInfo
import com.jalnolia.live.bean.Room
import com.jalnolia.live.network.Response
import com.jalnolia.live.param.CreateRoomParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip
import org.json.JSONObject

object LiveRoomRepository {

    /**
     * The service is created on first use, not when the object loads. The default lazy mode is
     * synchronized, so concurrent first calls still share one instance.
     */
    private val roomApi by lazy {
        CommonNetWorkApi.getService(LiveRoomApi::class.java)
    }

    fun startLive(params: CreateRoomParam): Flow<ResponseResult<LiveInfo>> {
        // The token and room-status requests do not depend on each other. zip pairs the single
        // value each flow emits, so each call goes out exactly once.
        return flow {
            emit(roomApi.getToken(params.userId))
        }.zip(
            flow {
                emit(roomApi.getRoomStatus(params.liveNo))
            },
            { tokenResp, liveStatusResp ->
                if (tokenResp.isSuccess && liveStatusResp.isSuccess) {
                    val newParam = params.copy(token = tokenResp.data)
                    // If data is null, !! throws here. The catch below turns that into the generic
                    // failure, and the original message is lost.
                    newParam.updateStatus = liveStatusResp.data!!
                    ResponseResult.Success(newParam)
                } else {
                    ResponseResult.Failure(Throwable("开启直播失败"))
                }
            }
        ).zip(flow { emit(roomApi.startLiveRoom(params)) }) { paramResult, liveInfoResult ->
            if (paramResult is ResponseResult.Success && liveInfoResult.isSuccess) {
                val createParam = paramResult.data
                val liveRoomInfo = liveInfoResult.data!!
                val liveStatusInfo = createParam.updateStatus
                val ext = JSONObject()
                ext.put(Room.ExtKey.KEY_LIVE_TYPE, liveRoomInfo.type)
                ext.put(Room.ExtKey.KEY_ROOM_CID, liveRoomInfo.mixStreamUrl)
                ext.put(Room.ExtKey.KEY_ANCHOR_ID, liveRoomInfo.anchor.userId)
                ext.put(Room.ExtKey.KEY_LIVE_NO, liveRoomInfo.liveConfig.liveTopic)
                //格式
                val messageExt = JSONObject()
                // ext is stored as a JSON string inside messageExt, not as a nested object.
                // Readers must parse the EVENT_ROOM_EXT value a second time.
                messageExt.put(Room.Event.EVENT_ROOM_EXT, ext.toString())
                // If two gifts share a giftNo, the later one in the list replaces the earlier one
                // in the map.
                val mGiftMap = liveStatusInfo.gifts.associateBy {
                    it.giftNo
                }
                ResponseResult.Success(
                    LiveInfo(
                        room = Room().apply {
                            cid = liveRoomInfo.mixStreamUrl
                            personNum = 1
                            // liveTopic must be numeric. Otherwise toLong throws, and the catch
                            // reports the generic start failure.
                            roomId = liveRoomInfo.liveConfig.liveTopic.toLong()
                            creator = liveRoomInfo.anchor.userId
                            roomName = liveRoomInfo.liveConfig.liveTopic
                            roomProfile = liveRoomInfo.cover
                            chatRoomId = liveRoomInfo.chatRoomId
                        },
                        giftMap = mGiftMap,
                        messageExt = messageExt.toString(),
                    )
                )
            } else {
                ResponseResult.Failure(Throwable("开启直播失败"))
            }
        }.catch {
            emit(ResponseResult.Failure(Throwable("开启直播失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun getRealTimeLiveData(liveNo: String): Flow<ResponseResult<LiveDataInfo>> {
        // There is no catch here, so a network or parsing exception reaches the collector.
        return flow {
            emit(roomApi.getLiveStatistics(liveNo))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun closeRoom(liveNo: String): kotlinx.coroutines.flow.Flow<com.example.yiyaoguan111.entity.ResponseResult<String>> {
        return flow<com.example.yiyaoguan111.entity.ResponseResult<String>> {
            val map = mapOf("liveNo" to liveNo)
            val body = map
            val resp = roomApi.deleteRoom(body)
            // On a server-side failure, the response's own message is passed through. The fixed
            // text is used only when a thrown exception has no message.
            if (resp.isSuccess) {
                emit(com.example.yiyaoguan111.entity.ResponseResult.Success(""))
            } else {
                emit(com.example.yiyaoguan111.entity.ResponseResult.Failure(Throwable(resp.message)))
            }
        }.catch {
            emit(
                com.example.yiyaoguan111.entity.ResponseResult.Failure(
                    Throwable(it.message ?: "关闭直播失败")
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    fun getAnchorList(memberId: String, pageNo: String, pageSize: String):
            LiveData<AnchorListEntity> {
        // The block runs once the LiveData has an active observer. Exceptions from the request are
        // not caught here.
        return liveData {
            emit(roomApi.getAnchorList(memberId, pageNo, pageSize))
        }
    }

    fun getMuteUserList(roomId: String): Flow<ResponseResult<List<MuteUserInfo>>> {
        return flow {
            emit(roomApi.getMuteUserList(roomId))
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "获取禁言用户列表失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun getLiveGoodList(
        isAnchor: String,
        liveNo: String,
        pageNo: String,
        pageSize: String,
        storeId: String,
        likeKey: String = "",
    ): Flow<ResponseResult<LiveGoodInfo>> {
        return flow {
            emit(roomApi.getLiveGoodsList(isAnchor, liveNo, pageNo, pageSize, storeId, likeKey))
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "获取直播商品列表失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun topLiveGood(goodsNo: String, isTop: Int, liveNo: String, sort: Int): Flow<ResponseResult<Unit>> {
        return flow {
            emit(roomApi.topLiveGoods(goodsNo, isTop, liveNo, sort))
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "置顶商品失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun deleteLiveGood(goodsNo: String, liveNo: String, sort: String): Flow<ResponseResult<Unit>> {
        return flow {
            emit(roomApi.deleteLiveGoods(goodsNo, liveNo, sort))
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "删除直播商品失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun shelveLiveGood(goodsNo: String, isShelve: String, liveNo: String, sort: String): Flow<ResponseResult<Unit>> {
        return flow {
            emit(roomApi.shelveLiveGoods(goodsNo, isShelve, liveNo, sort))
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "上下架直播商品失败")))
        }.flowOn(Dispatchers.IO)
    }
    fun swapLiveGood(afterPosition: String, beforePosition: String, goodsNo: String, liveNo: String): Flow<ResponseResult<Unit>> {
        return flow {
            // The arguments are reordered to match the API's parameter order: goodsNo,
            // afterPosition, liveNo, beforePosition.
            emit(roomApi.swapLiveGoods(goodsNo, afterPosition, liveNo, beforePosition))
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "交换直播商品位置失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun muteUser(muteDuration: String, operator: String, roomId: String, target: String): Flow<ResponseResult<MuteDataInfo>> {
        return flow {
            emit(roomApi.muteUser(muteDuration, operator, roomId, target))
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "禁言用户失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun withDrawMsg(fromAcc: String, msgId: String, msgTimetag: String, operatorAcc: String, roomid: String): Flow<ResponseResult<Unit>> {
        // msgId 不参与请求
        return flow {
            emit(roomApi.withDrawMsg(fromAcc, msgTimetag, operatorAcc, roomid))
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "撤回消息失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun getDefaultVirtualBak(): Flow<ResponseResult<List<VirtualBakInfo>>> {
        return flow {
            emit(roomApi.getDefaultVirtualBak())
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "获取虚拟背景图片列表失败")))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 获取直播间信息
     */
    fun queryLiveStatus(mLiveNo: String, userId: String, memberId: String): Flow<ResponseResult<List<LiveInfo>>> {
        return flow {
            emit(roomApi.queryLiveStatus(mLiveNo))
        }.zip(flow {
            emit(roomApi.selectMemberByUserId(memberId))
        }, { liveStatusResp, memberResp ->
            if (liveStatusResp.isSuccess && memberResp.isSuccess) {
                ResponseResult.Success(liveStatusResp.data!! to memberResp.data!!)
            } else {
                ResponseResult.Failure(Throwable("获取直播间信息失败"))
            }
        }).zip(flow {
            // These three calls run one after another inside a single flow. Any thrown error,
            // including from the !! checks below, ends the whole result in the catch.
            val roomStatusResp = roomApi.getRoomStatus(mLiveNo)
            // A fresh param is built here with configId "1" and an empty mainPushId, instead of
            // the caller's own configuration. userId must parse as a Long, both here and in
            // getUserProfile.
            val liveRoomInfoResp = roomApi.startLiveRoom(CreateRoomParam(userId = userId.toLong()).apply {
                liveNo = mLiveNo
                mainPushId = ""
                configId = "1"
            })
            val userProfileResp = roomApi.getUserProfile(userId.toLong())
            emit(Triple(roomStatusResp, liveRoomInfoResp, userProfileResp))
        }, { allResult, respTriple ->
            val (roomStatusResp, liveRoomInfoResult, userProfileResp) = respTriple
            if (allResult is ResponseResult.Success && roomStatusResp.isSuccess &&
                liveRoomInfoResult.isSuccess && userProfileResp.isSuccess
            ) {
                val liveStatus = allResult.data.first
                val memberInfo = allResult.data.second
                val liveStatusInfo = roomStatusResp.data
                val liveRoomInfo = liveRoomInfoResult.data
                val ext = JSONObject()
                ext.put(Room.ExtKey.KEY_ANCHOR_INFO, GsonUtils.toJson(liveRoomInfo!!.anchor))
                ext.put(Room.ExtKey.KEY_LIVE_TYPE, liveRoomInfo.type)
                // Unlike startLive, cid here comes from anchor.pushUrl rather than mixStreamUrl.
                ext.put(Room.ExtKey.KEY_ROOM_CID, liveRoomInfo.anchor.pushUrl)
                ext.put(Room.ExtKey.KEY_ANCHOR_ID, liveRoomInfo.anchor.userId)
                ext.put(Room.ExtKey.KEY_LIVE_NO, liveRoomInfo.liveConfig.liveTopic)
                //格式
                val messageExt = JSONObject()
                messageExt.put(Room.Event.EVENT_ROOM_EXT, ext.toString())
                val mGiftMap = liveStatusInfo!!.gifts.associateBy {
                    it.giftNo
                }
                val liveInfo = LiveInfo(
                    room = Room().apply {
                        cid = liveRoomInfo.anchor.pushUrl
                        personNum = 1
                        roomId = liveRoomInfo.liveConfig.liveTopic.toLong()
                        creator = liveRoomInfo.anchor.userId
                        roomName = liveRoomInfo.liveConfig.liveTopic
                        roomProfile = liveRoomInfo.cover
                    },
                    memberInfo = memberInfo,
                    liveStatus = liveStatus,
                    mconfigGiftList = liveRoomInfo.gifts,
                    pkCode = liveStatusInfo.pkCode,
                    giftMap = mGiftMap,
                    messageExt = messageExt.toString()
                )
                val userProfile = userProfileResp.data!!
                // 如果是当前房间的主播, 则用最新的主播信息
                if (memberId == liveInfo.room.roomName) {
                    liveInfo.room.roomProfile = userProfile.userAvatar
                    liveInfo.room.roomName = userProfile.userNickname
                    // This mutates the member object taken from memberResp in place, not a copy.
                    liveInfo.memberInfo.let {
                        it.userAvatar = userProfile.userAvatar
                        it.userNickname = userProfile.userNickname
                    }
                }
                // On success, the list always holds exactly one LiveInfo.
                ResponseResult.Success(listOf(liveInfo))
            } else {
                ResponseResult.Failure(Throwable("获取直播间信息失败"))
            }
        }).catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "获取直播间信息失败")))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 点击关注按钮
     */
    fun liveSubscribe(accId: String, doSubscribe: String, liveNo: String): Flow<ResponseResult<SubscribeStatus>> {
        return flow {
            emit(roomApi.liveSubscribe(accId, doSubscribe, liveNo))
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "关注失败")))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getPlayBackList(
        accountId: String = "",
        liveNo: String,
        pageNo: String = "",
        pageSize: String = "",
    ): Response<PlayBackData> {
        // Empty defaults are still sent as keys with empty values. This call is not wrapped in a
        // flow, so it runs on the caller's dispatcher and its exceptions propagate.
        val map = mapOf("accountId" to accountId, "liveNo" to liveNo, "pageNo" to pageNo, "pageSize" to pageSize)
        return roomApi.getPlayBackList(map)
    }

    /**
     * 提交点赞数
     */
    fun submitLikeCount(accId: String, count: Int, liveNo: String): Flow<ResponseResult<Response<Unit>>> {
        return flow {
            emit(roomApi.submitLikeCount(accId, count, liveNo))
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "点赞异常")))
        }.flowOn(Dispatchers.IO)
    }

    fun eventTrack(accId: String, eventType: String, goodsNo: String, liveNo: String): Flow<Response<Unit>> {
        return flow {
            // The API takes liveNo and goodsNo before eventType, unlike this function's parameter
            // order.
            emit(roomApi.eventTrack(accId, liveNo, goodsNo, eventType))
        }.catch {
            LogUtils.d("eventTrack--> error:${it.message}")
        }.flowOn(Dispatchers.IO)
    }

    fun goodsCheck(goodsNo: String, liveNo: String): Flow<ResponseResult<GoodsCheckData>> {
        return flow {
            emit(roomApi.goodsCheck(goodsNo, liveNo))
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "商品校验失败")))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 重新获取直播间状态
     */
    fun reQueryLiveStatus(mLiveNo: String): Flow<ResponseResult<LiveStatusInfo>> {
        return flow {
            // This uses the same room-status endpoint as startLive, without the token or start
            // calls.
            emit(roomApi.getRoomStatus(mLiveNo))
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "重新获取直播间状态失败")))
        }.flowOn(Dispatchers.IO)
    }
}

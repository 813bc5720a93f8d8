/*
 * Wraps the live-room network calls in cold flows, a LiveData or a plain suspend call. Most public
 * methods build a flow that passes their arguments to a package-level helper, turn any thrown
 * exception into a ResponseResult.Failure with the exception message or a fixed fallback text, and
 * run upstream on Dispatchers.IO. startLive and queryLiveStatus join three requests each through
 * two zip steps before that handling. roomApi is the one service instance that the direct calls
 * here use.
 */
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
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip
import org.json.JSONObject

object LiveRoomRepository {

    /**
     * Built on first access and then reused; the default lazy mode synchronizes that first
     * creation. Being internal, other code in the same module can reach it too.
     */
    internal val roomApi by lazy {
        CommonNetWorkApi.getService(LiveRoomApi::class.java)
    }

    fun startLive(params: CreateRoomParam): Flow<ResponseResult<LiveInfo>> {
        // The start request and the room-status request do not depend on each other. zip pairs
        // the single value each flow emits; the token is applied to the combined result.
        return flow {
            // zip stops at the shorter flow, so if any of the three inner flows emits nothing, the
            // chain completes without a value instead of failing.
            emitStartLive(params)
        }.zip(flow {
            emitStartLiveStatus(params)
        }) { liveResponse, liveStatusResponse ->
            combineStartLive(liveResponse, liveStatusResponse, params)
        }.zip(flow {
            emitLiveToken(params)
        }) { createResult, tokenResponse ->
            applyLiveToken(createResult, tokenResponse)
        }.catch {
            // This catch sits after both zips, so an exception from any of the three requests or
            // from either combining step reaches emitStartLiveFailure. Because it is above flowOn,
            // it also runs on IO.
            emitStartLiveFailure(it)
        }.flowOn(Dispatchers.IO)
    }

    fun getRealTimeLiveData(liveNo: String): Flow<ResponseResult<LiveDataInfo>> {
        return flow {
            // The full package name makes the call reach the package-level function. Unqualified,
            // the object's own member of the same name would win and call itself forever. There is
            // no catch here, so errors go to the collector.
            emitAll(com.jalnolia.live.anchor.repository.getRealTimeLiveData(liveNo))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Although it is marked suspend, this method only builds the flow. deleteRoom runs when the
     * result is collected.
     */
    suspend fun closeRoom(liveNo: String): kotlinx.coroutines.flow.Flow<com.example.yiyaoguan111.entity.ResponseResult<String>> {
        return flow<com.example.yiyaoguan111.entity.ResponseResult<String>> {
            val map = mapOf("liveNo" to liveNo)
            val body = map
            val resp = roomApi.deleteRoom(body)
            // A reply that is not successful becomes a Failure with the server's message. An
            // exception thrown by deleteRoom is caught below and gets the fallback text when its
            // message is null. Success carries an empty string.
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
            LiveData<AnchorListEntity?> {
        // The block starts when the LiveData gets an active observer, and it is cancelled if the
        // LiveData stays inactive past the builder's default timeout.
        return liveData {
            anchorListLiveData(memberId, pageNo, pageSize)
        }
    }

    fun getMuteUserList(roomId: String): Flow<ResponseResult<List<MuteUserInfo>>> {
        return flow {
            emitMuteUserList(roomId)
        }.catch {
            // Exception messages can be null, so each catch supplies a fixed text. The failure
            // becomes the flow's value instead of ending the collector with an error.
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
            // likeKey defaults to an empty string and is passed on unchanged.
            emitLiveGoodList(isAnchor, liveNo, pageNo, pageSize, storeId, likeKey)
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "获取直播商品列表失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun topLiveGood(goodsNo: String, isTop: Int, liveNo: String, sort: Int): Flow<ResponseResult<Unit>> {
        return flow {
            emitTopLiveGood(goodsNo, isTop, liveNo, sort)
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "置顶商品失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun deleteLiveGood(goodsNo: String, liveNo: String, sort: String): Flow<ResponseResult<Unit>> {
        return flow {
            deleteLiveGoodFlow(goodsNo, liveNo, sort)
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "删除直播商品失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun shelveLiveGood(goodsNo: String, isShelve: String, liveNo: String, sort: String): Flow<ResponseResult<Unit>> {
        return flow {
            emitShelveLiveGood(goodsNo, isShelve, liveNo, sort)
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "上下架直播商品失败")))
        }.flowOn(Dispatchers.IO)
    }
    fun swapLiveGood(afterPosition: String, beforePosition: String, goodsNo: String, liveNo: String): Flow<ResponseResult<Unit>> {
        return flow {
            // The arguments are reordered for the helper: goodsNo and liveNo come first. For
            // example, swapLiveGood("3", "1", "G", "L") reaches it as ("G", "L", "3", "1").
            emitSwapLiveGood(goodsNo, liveNo, afterPosition, beforePosition)
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "交换直播商品位置失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun muteUser(muteDuration: String, operator: String, roomId: String, target: String): Flow<ResponseResult<MuteDataInfo>> {
        return flow {
            // Qualified for the same reason as in getRealTimeLiveData, so the object's own
            // muteUser is not called again.
            emitAll(com.jalnolia.live.anchor.repository.muteUser(muteDuration, operator, roomId, target))
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "禁言用户失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun withDrawMsg(fromAcc: String, msgId: String, msgTimetag: String, operatorAcc: String, roomid: String): Flow<ResponseResult<Unit>> {
        return flow {
            emitWithDrawMsg(fromAcc, msgId, msgTimetag, operatorAcc, roomid)
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "撤回消息失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun getDefaultVirtualBak(): Flow<ResponseResult<List<VirtualBakInfo>>> {
        return flow {
            emitDefaultVirtualBak()
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "获取虚拟背景图片列表失败")))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 获取直播间信息
     */
    fun queryLiveStatus(mLiveNo: String, userId: String, memberId: String): Flow<ResponseResult<List<LiveInfo>>> {
        // The room status and the RTC token are fetched side by side and merged; the member's
        // role in the room then completes the single LiveInfo of the result.
        return flow {
            emitQueryLiveStatus(mLiveNo)
        }.zip(flow {
            // The token request is keyed by memberId alone, while the status request uses the room
            // number.
            emitQueryLiveToken(memberId)
        }) { liveStatusResp, tokenResp ->
            mergeTokenSum(liveStatusResp, tokenResp)
        }.zip(flow {
            // The role lookup runs beside the first pair. buildLiveResult then gets the room
            // number, userId and memberId again to complete the result.
            emitQueryRole(userId, mLiveNo, memberId)
        }) { liveStatusResp, roleResp ->
            buildLiveResult(liveStatusResp, roleResp, mLiveNo, userId, memberId)
        }.catch {
            // Like in startLive, this catch covers all three requests and both combining steps.
            emit(ResponseResult.Failure(Throwable(it.message ?: "获取直播间信息失败")))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 点击关注按钮
     */
    fun liveSubscribe(accId: String, doSubscribe: String, liveNo: String): Flow<ResponseResult<SubscribeStatus>> {
        return flow {
            // Qualified so the package-level liveSubscribe runs, not this method.
            emitAll(com.jalnolia.live.anchor.repository.liveSubscribe(accId, doSubscribe, liveNo))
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
        // Every key is always sent, so defaults arrive as empty values. getPlayBackList(liveNo =
        // "L1") sends accountId, pageNo and pageSize as "". There is no catch or dispatcher switch
        // here, so exceptions reach the caller, who also picks the thread.
        val map = mapOf("accountId" to accountId, "liveNo" to liveNo, "pageNo" to pageNo, "pageSize" to pageSize)
        return roomApi.getPlayBackList(map)
    }

    /**
     * 提交点赞数
     */
    fun submitLikeCount(accId: String, count: Int, liveNo: String): Flow<ResponseResult<Response<Unit>>> {
        return flow {
            // The success value wraps the raw Response itself, so callers check both layers.
            emitLikeCount(accId, count, liveNo)
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "点赞异常")))
        }.flowOn(Dispatchers.IO)
    }

    fun eventTrack(accId: String, eventType: String, goodsNo: String, liveNo: String): Flow<Response<Unit>> {
        return flow {
            eventTrackFlow(accId, liveNo, goodsNo, eventType)
        }.catch {
            // This catch only logs and emits nothing, so on an error collectors see the flow end
            // with no value.
            LogUtils.d("eventTrack--> error:${it.message}")
        }.flowOn(Dispatchers.IO)
    }

    fun goodsCheck(goodsNo: String, liveNo: String): Flow<ResponseResult<GoodsCheckData>> {
        return flow {
            // Qualified so the package-level goodsCheck runs instead of this member.
            emitAll(com.jalnolia.live.anchor.repository.goodsCheck(goodsNo, liveNo))
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "商品校验失败")))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 重新获取直播间状态
     */
    fun reQueryLiveStatus(mLiveNo: String): Flow<ResponseResult<LiveStatusInfo>> {
        return flow {
            // This method fetches only the status, without the token and role steps of
            // queryLiveStatus.
            emitReQueryLiveStatus(mLiveNo)
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message ?: "重新获取直播间状态失败")))
        }.flowOn(Dispatchers.IO)
    }
}

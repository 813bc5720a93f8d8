/*
 * Wraps each remote call of the health section's HealthOneApi service in a cold Flow that emits
 * exactly one ResponseResult, either Success or Failure. Every method follows the same path: call
 * the API inside a flow builder, decide success from the response, emit once, turn upstream
 * exceptions into Failure in catch (except getCoupon), and run everything on Dispatchers.IO
 * through flowOn. The only shared state is the lazily created service. Success is decided
 * differently per endpoint: isSuccess, statusCode "1", "10000" or "200", or not checked at all, so
 * a new method must copy the rule its endpoint uses.
 */
package com.example.yiyaoguan111.healthone

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.HealthDataEntity
import com.example.yiyaoguan111.entity.HelloWordEntity
import com.example.yiyaoguan111.entity.MemberpointEntity_V2
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.model.CommentEntity
import com.example.yiyaoguan111.healthone.model.GouponHistoryItemEntity
import com.example.yiyaoguan111.healthone.model.HealthOneCategoryEntity
import com.example.yiyaoguan111.healthone.model.HealthOneCoupon
import com.example.yiyaoguan111.healthone.model.HealthOneDetailListEntity
import com.example.yiyaoguan111.healthone.model.SkipStoreEntity
import com.example.yiyaoguan111.healthone.model.VideoInfoEntity
import com.example.yiyaoguan111.topnews.bean.TopNewsItem
import com.example.yiyaoguan111.topnews.bean.TopNewsMediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HealthOneRespository {
    /**
     * Built on first access through CommonNetWorkApi.getService and then reused by every method of
     * this repository instance; Kotlin's default lazy is synchronized, so concurrent first calls
     * from IO threads get one service object.
     */
    internal val healthOneApi by lazy {
        CommonNetWorkApi.getService(HealthOneApi::class.java)
    }

    fun couponSkipStoreList(couponTypeId:String,goodsNo:String,jd:String,nearStoreIds:String,storeId:String,wd:String):Flow<ResponseResult<SkipStoreEntity>> {
        // Cold flow: nothing is requested until collection, and each new collector sends the
        // request again.
        return flow {
            val responseData = healthOneApi.couponSkipStoreList(couponTypeId,goodsNo,jd,nearStoreIds,storeId,wd)
            // An isSuccess response with a null data field is still reported as Failure, carrying
            // the fixed fallback message rather than the server message.
            if (responseData.isSuccess) {
                responseData.data?.let {
                  emit(ResponseResult.Success(it))
                } ?: emit(ResponseResult.Failure(Throwable("请求网络错误")))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun getVideoInfo(sessionId: String, newsId: String,types:String): Flow<ResponseResult<VideoInfoEntity>> {
        return flow {
            // The first API argument is always sent as an empty string here; only sessionId,
            // newsId and types come from the caller.
            val responseData = healthOneApi.getVideoInfo("",sessionId,newsId,types)
            if (responseData.isSuccess) {
                responseData.data?.let {
                    emit(ResponseResult.Success(it))
                } ?: emit(ResponseResult.Failure(Throwable("请求网络错误")))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun getWeekHealthData(dateStr:String,sessionId:String): Flow<ResponseResult<HealthDataEntity>> {
        return flow {
            val responseData = healthOneApi.getWeeekHealthData(dateStr,sessionId)
            // This endpoint counts statusCode "1" as success, and the whole response object, not a
            // nested data field, becomes the Success value.
            if (responseData.statusCode == "1") {
                emit(ResponseResult.Success(responseData))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun getHelloWord(dateStr: String,sessionId: String): Flow<ResponseResult<HelloWordEntity>> {
        return flow {
            val responseData = healthOneApi.getHelloWord(dateStr,sessionId)
            // Same rule as getWeekHealthData: statusCode "1" means success and the full
            // HelloWordEntity is emitted.
            if (responseData.statusCode == "1") {
                emit(ResponseResult.Success(responseData))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun getWeekVideoList(dateStr: String, newsType: String, pageNo: String, pageSize: String,sessionId: String): Flow<ResponseResult<ArrayList<TopNewsItem>>> {
        return flow {
            // Paging values are passed through as strings unchanged; any validation of pageNo or
            // pageSize happens on the server side.
            val responseData = healthOneApi.getWeeekVideoList(dateStr,newsType,pageNo,pageSize,sessionId)
            if (responseData.isSuccess) {
                responseData.data?.let {
                    emit(ResponseResult.Success(it))
                } ?: emit(ResponseResult.Failure(Throwable("请求网络错误")))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun getStarList(sessionId: String,newsType: String): Flow<ResponseResult<ArrayList<TopNewsItem>>> {
        return flow {
            // The API takes newsType before sessionId, the reverse of this method's parameter
            // order, and a third argument fixed to an empty string.
            val responseData = healthOneApi.getStarList(newsType,sessionId,"")
            if (responseData.isSuccess) {
                responseData.data?.let {
                    emit(ResponseResult.Success(it))
                } ?: emit(ResponseResult.Failure(Throwable("请求网络错误")))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun getShareList(currentId: String,sessionId: String,newsType: String,pageNo: String,pageSize: String): Flow<ResponseResult<ArrayList<TopNewsItem>>> {
        return flow {
            val responseData = healthOneApi.getShareList(currentId,newsType,sessionId,"",pageNo,pageSize)
            if (responseData.isSuccess) {
                // The list sits one level deeper than in the other methods, at data.list; a
                // missing data or a missing list both become the fallback Failure.
                responseData.data?.list?.let {
                    emit(ResponseResult.Success(it))
                } ?: emit(ResponseResult.Failure(Throwable("请求网络错误")))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun getCouponHistory(memberId: String, nearStoreIds: String, pageNo: Int, pageSize: Int): Flow<ResponseResult<List<GouponHistoryItemEntity>>> {
        return flow {
            // The Int paging values are turned into strings through templates, for example pageNo
            // 2 and pageSize 20 become "2" and "20". The memberId parameter is sent under the key
            // sessionId.
            val map  = mapOf(
                "nearStoreIds" to nearStoreIds,
                "pageNo" to "$pageNo",
                "pageSize" to "$pageSize",
                "sessionId" to memberId
            )
            val responseData = healthOneApi.getCouponHistory(map)
            // This endpoint signals success with statusCode "10000", returns its items in
            // integralList and puts its error text in msg instead of message.
            if (responseData.statusCode == "10000") {
                responseData.integralList?.let {
                    emit(ResponseResult.Success(it))
                } ?: emit(ResponseResult.Failure(Throwable("请求网络错误")))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.msg)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun getCoupon(couponTypeIds: String,userId: String): Flow<ResponseResult<CommonEntity>> {
        return flow {
            // The channel argument is fixed to "app".
            val responseData = healthOneApi.getCoupon(couponTypeIds, "app",userId)
            // No status field is checked, so any response that parses, including one the server
            // marks as failed, reaches the collector as Success and must be inspected there.
            emit(ResponseResult.Success(responseData))
        }.catch {
            // this flow only carries successes, so errors are dropped
        }.flowOn(Dispatchers.IO)
    }
    fun memberCenter(sessionId: String): Flow<ResponseResult<MemberpointEntity_V2.MemberData>> {
        return flow {
            // The request body is a single-entry map holding only the session id.
            val map = mapOf(
                "sessionId" to sessionId
            )
            val responseData = healthOneApi.memberCenter(map)
            if (responseData.isSuccess) {
                // On success only the nested MemberData is emitted, not the wrapper entity.
                responseData.data?.let {
                    emit(ResponseResult.Success(it))
                } ?: emit(ResponseResult.Failure(Throwable("请求网络错误")))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun getCouponList(channel: String,pageNo: Int,pageSize: Int,sessionId: String): Flow<ResponseResult<ArrayList<HealthOneCoupon>>> {
        return flow {
            // Unlike getCouponHistory, paging values stay as Int and are passed straight to the
            // API.
            val responseData = healthOneApi.getCouponList(channel,pageNo,pageSize,sessionId)
            if (responseData.isSuccess) {
                responseData.data?.let {
                    emit(ResponseResult.Success(it))
                } ?: emit(ResponseResult.Failure(Throwable("请求网络错误")))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun getDetailList(classNo: String, pageNo: Int, pageSize: Int, searchKey: String, currentId: String,newsType: String,sessionId: String): Flow<ResponseResult<HealthOneDetailListEntity>> {
        return flow {
            // All seven arguments are forwarded in the same order they are received.
            val responseData = healthOneApi.getDetailList(classNo,pageNo,pageSize,searchKey,currentId,newsType,sessionId)
            if (responseData.isSuccess) {
                responseData.data?.let {
                    emit(ResponseResult.Success(it))
                } ?: emit(ResponseResult.Failure(Throwable("请求网络错误")))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun getCategoryList(withWeek: Int): Flow<ResponseResult<ArrayList<HealthOneCategoryEntity>>> {
        return flow {
            // withWeek is passed through as an Int without being checked.
            val responseData = healthOneApi.getCategoryList(withWeek)
            if (responseData.isSuccess) {
                responseData.data?.let {
                    emit(ResponseResult.Success(it))
                } ?: emit(ResponseResult.Failure(Throwable("请求网络错误")))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun submitReport(commentId: String, memberId: String, reportCode: String, reportExplain: String, reportName: String, sessionId: String): Flow<ResponseResult<CommonEntity>> {
        return flow {
            // Every argument is sent under a key equal to its parameter name; empty strings are
            // sent as they are rather than being left out.
            val map  = mapOf(
                "commentId" to commentId,
                "memberId" to memberId,
                "reportCode" to reportCode,
                "reportExplain" to reportExplain,
                "reportName" to reportName,
                "sessionId" to sessionId
            )
            val responseData = healthOneApi.submitReport(map)
            // Write endpoints like this one use statusCode "200" as success and emit the whole
            // CommonEntity so the caller can read its message.
            if (responseData.statusCode == "200") {
                emit(ResponseResult.Success(responseData))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun submitComment(commentId: String, commentType: String, content: String, headPortrait: String, memberId: String, newsId: String, nickName: String,sessionId: String): Flow<ResponseResult<CommonEntity>> {
        return flow {
            // The comment body is built as a map keyed by the parameter names; commentId is
            // included alongside newsId.
            val map  = mapOf(
                "commentId" to commentId,
                "commentType" to commentType,
                "content" to content,
                "headPortrait" to headPortrait,
                "memberId" to memberId,
                "newsId" to newsId,
                "nickName" to nickName,
                "sessionId" to sessionId
            )
            val responseData = healthOneApi.submitComment(map)
            // Same "200" rule as submitReport; anything else becomes a Failure carrying the server
            // message.
            if (responseData.statusCode == "200") {
                emit(ResponseResult.Success(responseData))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun getCommentList(newsId: Long, pageNo: Int, pageSize: Int): Flow<ResponseResult<CommentEntity>> {
        return flow {
            // newsId is a Long here while several other methods take news ids as String.
            val responseData = healthOneApi.getCommentList(newsId,pageNo,pageSize)
            if (responseData.isSuccess) {
                responseData.data?.let {
                    emit(ResponseResult.Success(it))
                } ?: emit(ResponseResult.Failure(Throwable("请求网络错误")))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun starVideo(newsId: Long,sessionId: String,type: Int): Flow<ResponseResult<CommonEntity>> {
        return flow {
            // The third API argument is fixed to an empty string; type is forwarded as an Int.
            val responseData = healthOneApi.starVideo(newsId,sessionId,"",type)
            if (responseData.statusCode == "200") {
                emit(ResponseResult.Success(responseData))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun shareVideo(newsId: Long,sessionId: String,shareWay: String): Flow<ResponseResult<CommonEntity>> {
        return flow {
            // The empty string goes in the last position here, after shareWay, unlike starVideo
            // where it comes before type.
            val responseData = healthOneApi.shareVideo(newsId,sessionId,shareWay,"")
            if (responseData.statusCode == "200") {
                emit(ResponseResult.Success(responseData))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun getMediaList(aroundNum: Int, id: Long, newsType: Int, seq: Int, side: Int): Flow<ResponseResult<TopNewsMediaInfo>> {
        return flow {
            // All five positioning values (aroundNum, id, newsType, seq, side) are forwarded
            // unchanged.
            val responseData = healthOneApi.getMediaList(aroundNum,id,newsType,seq,side)
            if (responseData.isSuccess) {
                responseData.data?.let {
                    emit(ResponseResult.Success(it))
                } ?: emit(ResponseResult.Failure(Throwable("请求网络错误")))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }

    fun headLineClickInfo(closeTime: String, id: String, newsId: String, openTime: String, sessionId: String,isFinish: String,channel: String): Flow<ResponseResult<String>> {
        return flow {
            // Several keys differ from the parameter names: id goes out as headlineId, newsId as
            // headlineNumber and isFinish as state, so renaming a parameter does not change the
            // request.
            val map  = mapOf(
                "closeTime" to closeTime,
                "headlineId" to id,
                "headlineNumber" to newsId,
                "openTime" to openTime,
                "sessionId" to sessionId,
                "state" to isFinish,
                "channel" to channel
            )
            val responseData = healthOneApi.headlineClick(map)
            if (responseData.statusCode == "200") {
                // On "200" only the server message string is emitted as the Success value; the
                // rest of the response is dropped.
                emit(ResponseResult.Success(responseData.message))
            } else {
                emit(ResponseResult.Failure(Throwable(responseData.message)))
            }
        }.catch { cause ->
            emit(ResponseResult.Failure(cause))
        }.flowOn(Dispatchers.IO)
    }
}

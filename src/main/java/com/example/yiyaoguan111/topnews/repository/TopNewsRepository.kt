/*
 * Wraps three network service calls in cold flows that each emit one ResponseResult. Each method
 * follows the same steps: call the service on the IO dispatcher, turn a successful reply with data
 * into Success, and turn a failed reply, missing data or a thrown exception into Failure. The
 * methods share only the lazily built service and need no call order.
 */
package com.example.yiyaoguan111.topnews.repository

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.topnews.bean.HeadLineClickInfo
import com.example.yiyaoguan111.topnews.bean.TopNewsInfo
import com.example.yiyaoguan111.topnews.bean.TopNewsMediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TopNewsRepository {
    /**
     * Built from CommonNetWorkApi on first use, then reused by all three methods.
     */
    private val roomApi by lazy { CommonNetWorkApi.getService(TopNewsApi::class.java) }

    fun getTopNewsList(
        pageNo:Int,pageSize:Int,user: String
    ): Flow<ResponseResult<TopNewsInfo>> {
        // Nothing is sent until the flow is collected, and each collection sends a new request;
        // flowOn moves this block and the catch below onto Dispatchers.IO, while the collector
        // keeps its own context.
        return flow {
            val res = roomApi.getTopNewsList(pageNo,pageSize, user)
            if (res.isSuccess) {
                // A successful reply whose data is null still ends as Failure, with the fixed
                // message.
                val result = res.data?.run {
                    ResponseResult.Success(this)
                }?: ResponseResult.Failure(Throwable("请求网络错误"))
                emit(result)
            } else {
                emit(ResponseResult.Failure(Throwable(res.message)))
            }
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message)))
        }.flowOn(Dispatchers.IO)
    }

    fun getTopNewsMediaList(
        aroundNum:Int,id:Long,newsType:Int,seq:Int,side:Int
    ): Flow<ResponseResult<TopNewsMediaInfo>> {
        return flow {
            val res = roomApi.getMediaList(aroundNum,id, newsType,seq,side)
            if (res.isSuccess) {
                val result = res.data?.run {
                    ResponseResult.Success(this)
                }?: ResponseResult.Failure(Throwable("请求网络错误"))
                emit(result)
            } else {
                emit(ResponseResult.Failure(Throwable(res.message)))
            }
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message)))
        }.flowOn(Dispatchers.IO)
    }

    fun headLineClickInfo(
        headlineId:String,originalCount:String,user:String
    ): Flow<ResponseResult<HeadLineClickInfo>> {
        return flow {
            // The three strings are passed to the service unchanged.
            val res = roomApi.headlineClick(headlineId, originalCount, user)
            if (res.isSuccess) {
                val result = res.data?.run {
                    ResponseResult.Success(this)
                }?: ResponseResult.Failure(Throwable("请求网络错误"))
                emit(result)
            } else {
                emit(ResponseResult.Failure(Throwable(res.message)))
            }
        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message)))
        }.flowOn(Dispatchers.IO)
    }
}

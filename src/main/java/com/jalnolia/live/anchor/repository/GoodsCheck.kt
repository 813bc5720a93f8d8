/*
 * Wraps one goods-check call, keyed by goods number and live number, in a cold flow that emits a
 * single Success or Failure.
 */
package com.jalnolia.live.anchor.repository

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.audience.bean.GoodsCheckData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal fun goodsCheck(goodsNo: String, liveNo: String): Flow<ResponseResult<GoodsCheckData>> =
    flow {
        val response = LiveRoomRepository.roomApi.goodsCheck(
             mapOf(
                 "goodsNo" to goodsNo,
                 "liveNo" to liveNo,
             ),
        )
        if (response.isSuccess) {
            emit(ResponseResult.Success(response.data!!))
        } else {
            emit(ResponseResult.Failure(Throwable(response.message)))
        }
    }.catch {
        emit(ResponseResult.Failure(Throwable(it.message)))
    }

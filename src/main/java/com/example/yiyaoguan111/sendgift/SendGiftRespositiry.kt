/*
 * Requests a gift payment through WeChat or Alipay using a lazily created network service, and
 * returns each outcome as a cold Flow of success or failure. Each method builds a parameter map
 * and calls the service inside the flow. A response that is not a success becomes a failure with a
 * fixed message, and any thrown exception becomes a failure carrying that exception's message. The
 * work runs on the IO dispatcher and starts only when the flow is collected.
 */
package com.example.yiyaoguan111.sendgift

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SendGiftRespositiry {
    /**
     * The service is obtained on first use, so nothing is created until a flow is collected.
     */
    private val sendGiftApi: SendGiftApi by lazy {
        CommonNetWorkApi.getService(SendGiftApi::class.java)
    }

     /**
      * Unlike the Alipay call, this one also sends an openId key, which is always empty here.
      */
     fun getGiftForWx(amount: String, orderNo: String): Flow<ResponseResult<SendGitWxEntity?>> = flow {
        // the first API parameter keeps its default value
        val response = sendGiftApi.sendGirftForWx(
            map = mapOf(
                "amount" to amount,
                "channel" to "2",
                "orderNo" to orderNo,
                "openId" to ""
            )
        )

        if (response.isSuccess) {
            emit(ResponseResult.Success(response.data))
        } else {
            emit(ResponseResult.Failure(Throwable("打赏失败")))
        }

    }.catch {
        // Only the exception's message is kept, which may be null, so its stack trace and type are
        // lost.
        emit(ResponseResult.Failure(Throwable(it.message)))
    }.flowOn(Dispatchers.IO)


     /**
      * The success payload is a nullable String rather than an entity.
      */
     fun getGiftForAliPay(amount: String, orderNo: String): Flow<ResponseResult<String?>> = flow {
        // the first API parameter keeps its default value
        val response = sendGiftApi.sendGirftForAlipay(
            map = mapOf(

                "amount"  to amount,
                "channel" to "2",
                "orderNo" to orderNo
            )
        )

        if (response.isSuccess) {
            emit(ResponseResult.Success(response.data))
        } else {
            emit(ResponseResult.Failure(Throwable("打赏失败")))
        }

    }.catch {
        emit(ResponseResult.Failure(Throwable(it.message)))
    }.flowOn(Dispatchers.IO)


}

/*
 * Fetches a return order's detail by order number as a one-shot Flow. The service result is
 * wrapped in Success, and any thrown error becomes a Failure value instead of an exception. The
 * request runs on the IO dispatcher.
 */
package com.example.yiyaoguan111

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.entity.ReturnOrderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ReturnOrderDetaiModel {

    /**
     * 获取退货订单详情
     * */
    fun getReturnOrderItem(orderSn:String): Flow<ResponseResult<ReturnOrderEntity>> {
        return  flow<ResponseResult<ReturnOrderEntity>> {
            // flowOn moves both this block and the catch onto IO. The Failure carries a new
            // Throwable built from the error's toString text, so only that message is passed
            // along, not the original type or stack trace.
            emit(
                CommonNetWorkApi.getService(CommonApi::class.java)
                    .getReturnOrderItem(orderSn)
                    .let { ResponseResult.Success(it) })
        }.catch { emit(ResponseResult.Failure(Throwable(it.toString()))) }
            .flowOn(Dispatchers.IO)
    }

}

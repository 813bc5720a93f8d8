/*
 * Builds two coroutine Flows that load the online order list from the network on the IO dispatcher
 * and wrap the outcome in ResponseResult. The first resolves a oneId from a session id, then posts
 * a JSON order-list request and emits that oneId as Success only when the list is non-empty. The
 * second takes a oneId directly, fetches the list, then fetches details for each order and
 * flattens everything into a mixed Visitable list. In both, an exception thrown while loading is
 * turned by catch into a Failure carrying only its message.
 */
package com.example.yiyaoguan111.fragment

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.entity.OnLineOrderFootEntity
import com.example.yiyaoguan111.entity.OnLineOrderItemEntity
import com.example.yiyaoguan111.entity.OneIdEntiity
import com.example.yiyaoguan111.entity.ResponseResult
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class OnLineStoreModel {

    /**   获取订单列表（新接口） */
    fun getOrderListNew(pageNo: Int, pageSize: Int, sessionId: String): Flow<ResponseResult<String>> {
        // Emits exactly one OneIdEntiity, so the flatMapConcat stage below runs its inner flow
        // once.
        return flow<OneIdEntiity> {

            //获取oneId
            val commonService = CommonNetWorkApi.getService(CommonApi::class.java)
            emit(commonService.getInfoByAnyone(sessionId))
        }.flatMapConcat { oneIdEntiity: OneIdEntiity ->
            flow<ResponseResult<String>> {

                val oneId = oneIdEntiity.data.oneId

                //获取订单列表
                val requestBody = JSONObject().apply {
                    put("pageNo", pageNo)
                    put("pageSize", pageSize)
                    put("oneId", oneId)
                    put("source", "1")
                }

                // The JSON object is serialized and sent with an application/json content type.
                val responseBody = requestBody.toString().toRequestBody("application/json".toMediaTypeOrNull())
                val commonService = CommonNetWorkApi.getService(CommonApi::class.java)
                val orderListNewEntity = commonService.getOrderListNew(body = responseBody)

                // Success carries the oneId, not the orders; an empty list counts as Failure even
                // when code is "0", using the server msg as the message.
                if(orderListNewEntity.code=="0" && orderListNewEntity.data.list.isNotEmpty()) {
                    emit(ResponseResult.Success(oneId))
                } else {
                    emit(ResponseResult.Failure(Throwable(orderListNewEntity.msg)))
                }

            }
        }.catch {
            // Wrapping as Throwable(it.message) keeps only the message, not the original exception
            // type or stack.
            emit(ResponseResult.Failure(Throwable(it.message)))
        }.flowOn(Dispatchers.IO)
    }


    /**   获取订单列表（新接口）根据oneid */
    fun getOrderListNewByOneId(pageNo: Int, pageSize: Int, oneId: String): Flow<ResponseResult<ArrayList<Visitable>>> {
        return flow<List<OnLineOrderItemEntity>> {

            //获取订单列表
            val requestBody = JSONObject().apply {
                put("pageNo", pageNo)
                put("pageSize", pageSize)
                put("oneId", oneId)
                put("source", "1")
            }

            val responseBody = requestBody.toString().toRequestBody("application/json".toMediaTypeOrNull())
            val commonService = CommonNetWorkApi.getService(CommonApi::class.java)
            val orderListNewEntity = commonService.getOrderListNew(body = responseBody)

            // A non-"0" code throws, so the detail stage never runs and the catch below emits the
            // Failure.
            if(orderListNewEntity.code=="0") {
                emit(orderListNewEntity.data.list)
            } else {
               throw Throwable(orderListNewEntity.msg)
            }

        }.flatMapConcat { orderList ->
            flow<ResponseResult<ArrayList<Visitable>>> {
                // Each order adds itself, up to three detail rows, then a foot entry holding the
                // order as JSON and the full detail count as text; an order with 5 details adds
                // 1+3+1 items with count "5".
                val dataList = arrayListOf<Visitable>()
                orderList.forEach {
                    //1、获取订单详情
                    val commonService = CommonNetWorkApi.getService(CommonApi::class.java)
                    // Details are requested one order at a time, in list order.
                    val onLineOrderDetailEntity = commonService.getOrderDetailBySaleNoNew(saleNo = it.saleno)//获取订单详情
                    if(onLineOrderDetailEntity.code=="0") {
                        //2、放入集合
                        if (onLineOrderDetailEntity.data.isNotEmpty()) {
                            dataList.add(it)
                            dataList.addAll(onLineOrderDetailEntity.data.take(3))
                            dataList.add(OnLineOrderFootEntity(Gson().toJson(it), onLineOrderDetailEntity.data.size.toString()))
                        }
                    } else {
                        emit(ResponseResult.Failure(Throwable(onLineOrderDetailEntity.msg)))
                        // Ends the inner flow after the Failure, so no Success follows and the
                        // items collected so far are dropped.
                        return@flow
                    }
                }

                emit(ResponseResult.Success(dataList))
            }

        }.catch {
            emit(ResponseResult.Failure(Throwable(it.message)))
        }.flowOn(Dispatchers.IO)
    }


}

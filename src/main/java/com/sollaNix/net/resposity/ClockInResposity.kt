/*
 * Wraps the remote calls of IClockInApi, fetched through CommonNetWorkApi.getService, into cold
 * Flows of ResponseResult that do nothing until collected and run on Dispatchers.IO. Each method
 * sends one request, emits Success when the response reports isSuccess, and emits Failure with the
 * server message otherwise. A thrown exception becomes a Failure with a fixed network-failure
 * text. healthPlanWare chains two requests: the ware details it fetches fill in the createPlan
 * request. The class keeps no fields, so calls share no state.
 */
package com.sollaNix.net.resposity

import com.sollaNix.model.ClockInData
import com.sollaNix.model.HealthPLanWareEntity
import com.sollaNix.model.WareDrug
import com.sollaNix.net.IClockInApi
import com.sollaNix.net.request.AddDrugRequestParams
import com.sollaNix.net.request.CreatePlanRequest
import com.sollaNix.net.request.HealthPlanWareRequest
import com.sollaNix.net.request.SleepEventRequestParams
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.entity.ResponseResult
import com.evteria.mode.MusicItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ClockInResposity {
    fun healthPlanWare(params: HealthPlanWareRequest,isDelte: Boolean,resultId : String): Flow<ResponseResult<Any?>> {
        return flow {
            var entity = CommonNetWorkApi.getService(IClockInApi::class.java).healthPlanWare(params = params)
            // The first stage needs both success and non-null data, because the second stage reads
            // fields of data.
            if (entity.isSuccess && entity.data != null) {
                emit(entity.data!!)
            } else {
                // Throwing here sends control to the catch below, so a rejected or empty first
                // response reaches the caller as the generic network-failure text, not the server
                // message.
                throw Throwable("")
            }

        }.flatMapLatest { data: HealthPLanWareEntity ->
            flow {
                // With isDelte true the request carries params.id and status "0". With it false,
                // both are empty strings. The other fixed codes are sent the same way in both
                // cases.
                val addParams = CreatePlanRequest(
                    goodsCode = data.wareCode,
                    goodsName = data.wareName,
                    dosage = data.dosage,
                    unit = data.drunit,
                    frequency = "",
                    frequencyType = "1",
                    useTime = "1",
                    usageDesc = data.admission,
                    useType = "2",
                    resultId = resultId,
                    id = if(isDelte) params.id else "",
                    status = if (isDelte) "0" else ""
                )
                var addEntity = CommonNetWorkApi.getService(IClockInApi::class.java)
                    .createPlan(params = addParams)
                // A createPlan rejection is emitted, not thrown, so the caller keeps the server
                // message. The catch sits after flatMapLatest and handles exceptions from both
                // requests.
                if (addEntity.isSuccess) {
                    emit(ResponseResult.Success(addEntity.data))
                } else {
                    emit(ResponseResult.Failure(Throwable(addEntity.message)))
                }
            }

        }.catch { e: Throwable ->
            emit(ResponseResult.Failure(Throwable("网络连接失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun getSleepDailyReport(params: HashMap<String, String>): Flow<ResponseResult<ClockInData?>> {
        return flow {
            var entity = CommonNetWorkApi.getService(IClockInApi::class.java).getSleepDailyReport(params)
            if (entity.isSuccess) {
                // data is not null-checked here, so Success may carry null.
                emit(ResponseResult.Success(entity.data))
            } else {
                emit(ResponseResult.Failure(Throwable(entity.message)))
            }

        }.catch {
            emit(ResponseResult.Failure(Throwable("网络连接失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun addDrug(params: AddDrugRequestParams): Flow<ResponseResult<Any?>> {
        return flow {
            var entity = CommonNetWorkApi.getService(IClockInApi::class.java).addDrug(params = params)
            if (entity.isSuccess) {
                emit(ResponseResult.Success(entity.data))
            } else {
                emit(ResponseResult.Failure(Throwable(entity.message)))
            }

        }.catch {
            emit(ResponseResult.Failure(Throwable("网络连接失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun healthWare(wareName: String): Flow<ResponseResult<List<WareDrug>?>> {
        return flow {
            var entity = CommonNetWorkApi.getService(IClockInApi::class.java).healthWare(wareName = wareName)
            if (entity.isSuccess) {
                emit(ResponseResult.Success(entity.data))
            } else {
                emit(ResponseResult.Failure(Throwable(entity.message)))
            }
        }.catch {
            emit(ResponseResult.Failure(Throwable("网络连接失败")))
        }.flowOn(Dispatchers.IO)
    }

    fun sleepEvent(params: SleepEventRequestParams): Flow<ResponseResult<String>> {
        return flow {
            var entity = CommonNetWorkApi.getService(IClockInApi::class.java).sleepEvent(params = params)
            if (entity.isSuccess) {
                // The response body is ignored, and success always emits an empty string.
                emit(ResponseResult.Success(""))
            } else {
                emit(ResponseResult.Failure(Throwable(entity.message)))
            }
        }.catch {
            emit(ResponseResult.Failure(Throwable("网络连接失败")))
        }.flowOn(Dispatchers.IO)
    }

    // 获取助眠视频
    fun videoListByCategoryNos(): Flow<ResponseResult<MutableList<MusicItem>>>{
        return flow {
            // The category argument is fixed, so callers cannot choose categories.
            var entity = CommonNetWorkApi.getService(IClockInApi::class.java).videoListByCategoryNos("01,02,03")
            if (entity.isSuccess) {
                var list = mutableListOf<MusicItem>()
                // Each map entry's list is appended in the map's iteration order. Null data leaves
                // the list empty.
                entity.data?.forEach {
                    list.addAll(it.value)
                }
                if(list.isNotEmpty()){
                    // For example, three categories of 15 items give 45 merged items, and only the
                    // first 20 are emitted.
                    list = list.take(20).toMutableList()
                    emit(ResponseResult.Success(list))
                }else{
                    // An empty merged list reports the same text as a thrown exception, so the
                    // caller cannot tell the two apart.
                    emit(ResponseResult.Failure(Throwable("网络连接失败")))
                }
            } else {
                emit(ResponseResult.Failure(Throwable(entity.message)))
            }
        }.catch {
            emit(ResponseResult.Failure(Throwable("网络连接失败")))
        }.flowOn(Dispatchers.IO)
    }

}

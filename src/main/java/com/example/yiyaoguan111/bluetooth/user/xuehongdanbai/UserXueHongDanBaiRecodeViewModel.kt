/*
 * Sends one reading to the server and publishes the outcome through two LiveData fields. The flow
 * runs on the IO dispatcher: it reads the cached StoreScanEntity, builds the request map, calls
 * addXuehongdanbai and emits a Success. Any exception becomes a Failure in catch. Collection
 * happens in viewModelScope, so the LiveData values are set on the main thread. A statusCode of
 * "1" goes to healthResultLiveData, and every other outcome puts a text on
 * healthResultErrorLiveData.
 */
package com.example.yiyaoguan111.bluetooth.user.xuehongdanbai

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface
import com.example.yiyaoguan111.cache.ACache
import com.example.yiyaoguan111.entity.HealthResultEntity
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.model.StoreScanEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class UserXueHongDanBaiRecodeViewModel : ViewModel() {

    /**
     * Receives only results whose statusCode is "1". Lazy, so it is created on first access.
     */
    val healthResultLiveData by lazy {
        MutableLiveData<HealthResultEntity>()
    }

    /**
     * Carries both the server's errorMessage for rejected results and exception messages.
     */
    val healthResultErrorLiveData by lazy {
        MutableLiveData<String>()
    }

    // 添加血红蛋白数据
    fun addXueHongDanBai(equipmentType: String, instrumentSn: String, hb: String, sessionId: String, recordId: String) {
        viewModelScope.launch {
            flow<ResponseResult<HealthResultEntity>> {
                // 查看门店扫码或美丽店扫码缓存
                val storeEntity = ACache.get(BaseApplication.getInstance()).getAsObject("StoreScanEntity") as? StoreScanEntity
                // With no cached store entity, storeId and staffId are sent as empty strings.
                val storeId = storeEntity?.store_id ?: ""
                val storeStaffId = storeEntity?.userId ?: ""
                // The two flags exclude each other: a cached store gives storeInputFlag "1" and
                // memInputFlag "0"; without one, storeInputFlag is "0" and memInputFlag is
                // equipmentType, so equipmentType "0" sends "0" for both.
                val storeInputFlag =  if (storeEntity != null) "1" else "0"
                val userInputFlag = if (storeEntity != null) "0" else equipmentType
                val data = mapOf<String, String>(
                    "hcg" to hb,
                    "instrumentSn" to instrumentSn,
                    "memInputFlag" to userInputFlag,
                    "recordId" to recordId,
                    "sessionId" to sessionId,
                    "storeInputFlag" to storeInputFlag,
                    "type" to "1",
                    "storeId" to storeId,
                    "staffId" to storeStaffId
                )
                // This is a suspend call inside the flow, so flowOn(Dispatchers.IO) moves it off
                // the main thread.
                val healthResult = CommonNetWorkApi.getService(HealthDetailApiInterface::class.java).addXuehongdanbai(data)
                emit(ResponseResult.Success(healthResult))
            }.catch {
                // An exception with no message keeps a null message, so the collector
                // reports its fallback text.
                val resultErrorMsg = it.message
                // Wraps the message in a fresh Throwable, so the original exception type and stack
                // are not passed on.
                emit(ResponseResult.Failure(Throwable(resultErrorMsg)))
            }.flowOn(Dispatchers.IO)
                .collectLatest {
                    when {
                        it is ResponseResult.Success -> {
                            if (it.result.statusCode == "1") {
                                // Direct value assignment works because flowOn affects only
                                // upstream and viewModelScope collects on the main thread.
                                healthResultLiveData.value = it.result
                            } else {
                                // A Success whose statusCode is not "1" is still reported as an
                                // error, using the server's text.
                                healthResultErrorLiveData.value = it.result.errorMessage
                            }
                        }
                    }
                    when {
                        it is ResponseResult.Failure -> {
                            healthResultErrorLiveData.value = it.throwable?.message ?: "网络请求错误"
                        }
                    }
                }
        }
    }

}

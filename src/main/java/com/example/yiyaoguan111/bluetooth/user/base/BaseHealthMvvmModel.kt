/*
 * Gives health-data view models a shared user id and a delete call. userId is resolved once, at
 * construction, from measureId or the cached token. deleteHealthData wraps the network request in
 * a cold Flow that emits one Success or Failure.
 */
package com.example.yiyaoguan111.bluetooth.user.base

import com.example.base.mvvm.model.BaseMvvmModel
import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.util.CacheUtils
import com.example.yiyaoguan111.util.StringUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

abstract class BaseHealthMvvmModel<NETWORK_DATA, RESULT_DATA>(val measureId: String, isPageing: Boolean, mCachedPreferenceKey: String? = null)
    : BaseMvvmModel<NETWORK_DATA, RESULT_DATA>(
    isPageing, mCachedPreferenceKey){

    /**
     * measureId "m1" gives "m1"; an empty measureId falls back to the cached TOKEN, or an empty
     * string if none is cached.
     */
    val userId = measureId.ifEmpty {
        CacheUtils.getString(
            BaseApplication.instance,
            StringUtil.TOKEN, "")
    }

    /**
     * The request runs only when the flow is collected, and again on each collection.
     */
    fun deleteHealthData(
        dataId: String,
        dataName: String,
        memberId: String,
        reportId: String?,
        recordId: String
    ): Flow<ResponseResult<CommonEntity>> = flow<ResponseResult<CommonEntity>> {
        val response = CommonNetWorkApi.getService(HealthDetailApiInterface::class.java).deleteHealthData(
            dataId, dataName, memberId, reportId ?: "", recordId
        )
        emit(ResponseResult.Success(response))
    }.catch {
        emit(ResponseResult.Failure(Throwable(message = it.message)))
    }.flowOn(Dispatchers.IO)
}

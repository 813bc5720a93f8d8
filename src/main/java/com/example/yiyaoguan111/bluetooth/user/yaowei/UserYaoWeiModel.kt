/*
 * Loads pages of waistline records from the health detail service and delivers them through a
 * `BaseObserver` that calls back into `onSuccess` or `onFailure`. A non-"1" status becomes a
 * failure; otherwise every nested detail list is flattened into one list for the listener.
 * Deletion is a separate cold flow that runs on IO and always emits a `Success` or a `Failure`.
 */
package com.example.yiyaoguan111.bluetooth.user.yaowei

import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.BaseApplication
import com.example.yiyaoguan111.bluetooth.user.base.BaseHealthMvvmModel
import com.example.yiyaoguan111.bluetooth.user.base.api.HealthDetailApiInterface
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.GetWeightListlEntity
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.util.CacheUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserYaoWeiModel(measureId: String) :
    BaseHealthMvvmModel<GetWeightListlEntity, DetailList>(measureId, true) {

    override fun load() {
        val service = CommonNetWorkApi.getService(HealthDetailApiInterface::class.java)
        service.getHealthDetail(
            page.toString(),
            pageSize.toString(),
            "2",
            userId,
            "waistline",
            if (measureId.isEmpty()) CacheUtils.getString(
                BaseApplication.instance,
                "USER_RECORD_ID",
                ""
            ) else ""
        )
            .compose(
                CommonNetWorkApi.getInstance()
                    .applySchedulers(BaseObserver<GetWeightListlEntity, DetailList>(this, this))
            )
    }

    fun batchDeleteWaistline(ids: String): Flow<ResponseResult<CommonEntity>> {
        return flow<ResponseResult<CommonEntity>> {
            val service = CommonNetWorkApi.getService(HealthDetailApiInterface::class.java)
            // Nothing is requested until the flow is collected; any exception thrown by the call
            // is turned into a `Failure` below.
            emit(ResponseResult.Success(service.batchDeleteWaistline(ids)))
        }.catch {
            // Only the message is kept, so the original exception type and stack trace are lost.
            emit(ResponseResult.Failure(Throwable(it.message)))
        }.flowOn(Dispatchers.IO)
    }

    override fun onFailure(e: Throwable?) {
        loadFail(e?.message)
    }

    override fun onSuccess(t: GetWeightListlEntity, isFromCache: Boolean) {
        t.let {
            // A status of "0" goes to `onFailure` with the server's `msg` and nothing is added to
            // the list.
            if (it.statusCode != "1") {
                onFailure(Throwable(it.msg))
                return
            }
            val list = ArrayList<DetailList>()
            // Two result entries holding 2 and 3 details produce one list of 5, in response order.
            t.resultList.forEach {
                list.addAll(it.detailList)
            }
            notifyResultToListener(t, list, isFromCache)
        }
    }
}

/*
 * Fetches home index goods through an Rx request that reports back into this model, and fetches
 * order delivery info as a coroutine Flow. The Rx result arrives in onSuccess. A status code of
 * "1" is passed on to listeners wrapped in a one-item list. Any other code, or a request error,
 * ends in loadFail with the message. The Flow path wraps the result or the error in ResponseResult
 * and runs on the IO dispatcher.
 */
package com.example.yiyaoguan111.fragment.newhome.model

import com.example.base.mvvm.model.BaseMvvmModel
import com.example.networkapi.CommonNetWorkApi
import com.example.networkapi.OldNetWorkApi
import com.example.networkapi.observer.BaseObserver
import com.example.yiyaoguan111.entity.OrderDeliveryInfoEntity
import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.entity.SelectIndexGoodsEntity
import com.example.yiyaoguan111.fragment.newhome.api.NewHomeApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NewHomeListModel : BaseMvvmModel<SelectIndexGoodsEntity, SelectIndexGoodsEntity>(false, "homeCacheKey") {

    fun getIndexGoodList(
        storeId: String, //商户id
        sessionId: String, //会话id
    ) {
        // The model is passed to BaseObserver twice, so it receives both the success and the
        // failure callbacks of this request.
        CommonNetWorkApi.getService(NewHomeApiInterface::class.java)
            .getIndexGoodList(
                storeId, sessionId
            )
            .compose(
                OldNetWorkApi.getInstance().applySchedulers(
                    BaseObserver<SelectIndexGoodsEntity, SelectIndexGoodsEntity>(
                        this,
                        this
                    )
                )
            )
    }

    /**
     * Exceptions from the request are caught and emitted as Failure with only the message kept, so
     * collectors receive a value instead of an exception.
     */
    fun getOrderDeliveryInfo(sessionId: String): Flow<ResponseResult<OrderDeliveryInfoEntity>> =
        flow<ResponseResult<OrderDeliveryInfoEntity>> {
            val apiService =
                CommonNetWorkApi.getService(NewHomeApiInterface::class.java)
            val deliveryInfoEntity = apiService.getOrderDeliveryInfo(sessionId)
            emit(ResponseResult.Success(deliveryInfoEntity))
        }.catch { e ->
            emit(ResponseResult.Failure(Throwable(e.message)))
        }.flowOn(Dispatchers.IO)


    override fun onSuccess(
        t: SelectIndexGoodsEntity,
        isFromCache: Boolean
    ) {
        if (t.statusCode == "1") {
            notifyResultToListener(
                t,
                arrayListOf(t),
                isFromCache
            )
        } else {
            // A code other than "1" goes through onFailure, so the response message becomes the
            // load failure message.
            onFailure(Throwable(t.message) )
        }
    }

    override fun onFailure(e: Throwable?) {
        loadFail(e?.message)
    }

    /**
     * This is left empty, so index goods are fetched only through getIndexGoodList.
     */
    override fun load() {
    }


}

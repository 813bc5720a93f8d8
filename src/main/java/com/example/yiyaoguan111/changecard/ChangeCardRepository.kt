/*
 * Wraps two card requests to CommonApi as cold flows that each emit one ResponseResult. A request
 * runs on Dispatchers.IO only when its flow is collected. A server-side failure and a thrown
 * exception both arrive as a Failure with a message, so collectors get no exception from the
 * request itself.
 */
package com.example.yiyaoguan111.changecard

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.changecard.changecardlist.model.ValueChangeCardListEntity
import com.example.yiyaoguan111.entity.ChangeCardEntity
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ChangeCardRepository {
    fun getChangeCardDetail(map: Map<String, String>) = flow<ResponseResult<ArrayList<ChangeCardEntity>>> {
        val data = CommonNetWorkApi.getService(CommonApi::class.java).getChangeCardDetail(map)
        // Only statusCode "1" counts as success here, while getCardList relies on the response's
        // isSuccess.
        if ("1" == data.statusCode) emit(ResponseResult.Success(data.data))
        else emit(ResponseResult.Failure(Throwable(data.message)))
    }.catch {
        emit(ResponseResult.Failure(Throwable(it.message)))
    }.flowOn(Dispatchers.IO)

    fun getCardList(oneId : String) = flow<ResponseResult<ValueChangeCardListEntity?>> {
        val cardList = CommonNetWorkApi.getService(CommonApi::class.java).getCardList(oneId)
        if(cardList.isSuccess)
            emit(ResponseResult.Success(cardList.data))
        else
            emit(ResponseResult.Failure(Throwable(cardList.message)))
    }.catch {
        emit(ResponseResult.Failure(Throwable(it.message)))
    }.flowOn(Dispatchers.IO)



}

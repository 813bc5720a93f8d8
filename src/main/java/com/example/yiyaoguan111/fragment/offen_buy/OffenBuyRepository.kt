/*
 * Loads one page of a store's frequently bought goods as display items plus a has-next flag. The
 * page request's response goes through flatMapConcat into the item list. On status other than "1",
 * an empty page or the last page, a second call appends recommended goods. Exceptions become a
 * Failure, and the work runs on the IO dispatcher.
 */
package com.example.yiyaoguan111.fragment.offen_buy

import com.example.networkapi.CommonNetWorkApi
import com.example.yiyaoguan111.adapter.multiTypeAdapter.type.Visitable
import com.example.yiyaoguan111.api.CommonApi
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OffenBuyRepository {

    fun getOffenBuyList(
        pageNo: Int,
        pageSize: Int,
        storeId: String,
        sessionId: String
    ): Flow<ResponseResult<OffenBuyResultEntity>> =
        flow {
            val apiService = CommonNetWorkApi.getService(CommonApi::class.java)
            emit(
                apiService.getOftenBuyList(
                    storeId,
                    sessionId,
                    "app",
                    pageSize,
                    pageNo
                )
            )
        }.flatMapConcat { offenBuyEntity ->
            flow<ResponseResult<OffenBuyResultEntity>> {
                val mDatas = ArrayList<Visitable>()
                // A status other than "1" or an empty page yields one empty-state item followed by
                // any recommendations, with hasNext false.
                if ("1" != offenBuyEntity.statusCode || offenBuyEntity.data.buyData.isEmpty()) {
                    mDatas.add(OffenBuyEmptyEntity())
                    emit(ResponseResult.Success(getIndexGoodsList(storeId, sessionId, mDatas)))
                    return@flow
                }
                mDatas.addAll(offenBuyEntity.data.buyData.map {
                    // Each item gets the page-level O2O flag as the string "1" or "0".
                    it.isO2o = if (offenBuyEntity.data.isO2O) "1" else "0"
                    it
                })
                if (offenBuyEntity.data.hasNext) {
                    // More pages exist, so recommendations are held back and hasNext stays true.
                    emit(ResponseResult.Success(OffenBuyResultEntity(mDatas,true)))
                } else {
                    // Last page: append the recommended goods below the list
                    emit(ResponseResult.Success(getIndexGoodsList(storeId, sessionId, mDatas)))
                }
            }
        }.catch {
            // Only the message is kept; the original exception type and stack are dropped.
            emit(ResponseResult.Failure(Throwable(it.message)))
        }.flowOn(Dispatchers.IO)

    suspend fun getIndexGoodsList(
        storeId: String,
        sessionId: String,
        mDatas: ArrayList<Visitable>
    ): OffenBuyResultEntity {
        val offenBuyResult = OffenBuyResultEntity(mDatas,false)
        // A failing recommendation request still returns the items collected so far, with hasNext
        // false.
        val getIndexGoodData = try {
            CommonNetWorkApi.getService(CommonApi::class.java).getIndexGoodList(storeId, sessionId)
        } catch (e: Exception) {
            return offenBuyResult
        }
        try {
            getIndexGoodData?.apply {
                // The title and mapped goods are added only for status "1" with a non-empty
                // selection, so the title never appears alone.
                if ("1" == statusCode && selectedGoodsList.isNotEmpty()) {
                    offenBuyResult.dataList.add(OffenBuyRecommendTitle())
                    offenBuyResult.dataList.addAll(SelectIndexGood2OffenBuyDataMapper.map(selectedGoodsList))
                }
            }
        } catch (e: Exception) {
        }
        return offenBuyResult
    }
}

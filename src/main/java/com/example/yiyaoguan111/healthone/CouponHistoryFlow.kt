/*
 * Fetches one page of coupon history through the repository's API, then emits either the returned
 * list or a Failure. Exceptions thrown by the call are not caught here and propagate to the
 * caller.
 */
package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.ResponseResult
import com.example.yiyaoguan111.healthone.model.GouponHistoryItemEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * 请求优惠券历史, 成功时发出列表, 否则发出失败
 */


internal suspend fun FlowCollector<ResponseResult<List<GouponHistoryItemEntity>>>.couponHistoryFlow(
    memberId: String,
    nearStoreIds: String,
    pageNo: Int,
    pageSize: Int,
    respository: HealthOneRespository,
) {
    // All values are strings: pageNo 2 and pageSize 20 become "2" and "20", sent with fixed
    // channel and couponStatus values.
    val paramMap = mapOf<String,String>(
        "channel" to "0",
        "couponStatus" to "1",
        "memberId" to memberId,
        "nearStoreIds" to nearStoreIds,
        "pageNo" to pageNo.toString(),
        "pageSize" to pageSize.toString()
    )

    val resultSelectServerOrDBPoint =
        respository.healthOneApi.getCouponHistory(paramMap)
    // Only an exact match with "10000" counts as success. Any other code emits a Failure carrying
    // the response's msg.
    if (resultSelectServerOrDBPoint.statusCode == "10000") {
        emit(ResponseResult.Success(resultSelectServerOrDBPoint.integralList))
    } else{
        emit(ResponseResult.Failure(Throwable(resultSelectServerOrDBPoint.msg)))
    }
}

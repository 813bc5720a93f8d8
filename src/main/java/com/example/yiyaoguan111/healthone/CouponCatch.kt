package com.example.yiyaoguan111.healthone

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * 领取优惠券 特例不处理错误
 */


internal suspend fun FlowCollector<ResponseResult.Success<CommonEntity>>.couponCatch(e: Throwable) {


}

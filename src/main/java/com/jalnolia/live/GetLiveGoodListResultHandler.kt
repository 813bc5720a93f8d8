/*
 * Turns a goods-list result into a callback call: a non-null success payload goes to success, and
 * every other case goes to error with code -1.
 */
package com.jalnolia.live

import com.example.yiyaoguan111.entity.ResponseResult
import com.jalnolia.live.bean.LiveGoodInfo
import com.jalnolia.live.impl.NetRequestCallback

internal fun getLiveGoodListResult(
    result: ResponseResult<LiveGoodInfo>,
    callback: NetRequestCallback<LiveGoodInfo>
) {
    if (result is ResponseResult.Success) {
        // A Success with a null payload is reported with the same fallback text used for failures.
        result.result?.let {
            callback.success(it)
        } ?: callback.error(-1, "获取商品列表失败")
    }

    if (result is ResponseResult.Failure) {
        callback.error(-1, result.throwable?.message ?: "获取商品列表失败")
    }
}

/*
 * On success the DetailList goes into headDataLiveData; on failure a single NoSugarData item is
 * posted to allDataEmpty.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.entity.DetailList
import com.example.yiyaoguan111.entity.ResponseResult

internal fun UserSugarViewModel.handleLatestDataResult(result: ResponseResult<DetailList>) {

    if (result is ResponseResult.Failure) {
        result.throwable
        // Failure leaves headDataLiveData untouched, so any earlier header value stays.
        val temp: MutableList<IItemType> = mutableListOf()
        temp.add(NoSugarData())
        allDataEmpty.value = temp
    }

    if (result is ResponseResult.Success) {
        headDataLiveData.value = result.result
    }
}

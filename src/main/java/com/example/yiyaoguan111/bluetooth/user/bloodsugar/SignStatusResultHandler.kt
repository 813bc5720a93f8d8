/*
 * On success the sign status is stored and continue-data loading starts. On failure one
 * NoContinueData placeholder is shown and loading is marked complete.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.entity.ResponseResult

internal fun UserSugarViewModel.handleSignStatusResult(authorizationType: String?, result: ResponseResult<CGMStatus>) {

    if (result is ResponseResult.Failure) {
        result.throwable
        val temp: MutableList<IItemType> = mutableListOf()
        temp.add(NoContinueData(CGMStatus("2", "2", "2"),authorizationType))
        itemDataEmptyLiveData.value =temp
        viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
    }

    if (result is ResponseResult.Success) {
        // Must be set first, because the continue-data handler's placeholder reads cgmStatus.value
        // with !!.
        cgmStatus.value = result.result
        getContinueHealthData(authorizationType)
    }
}

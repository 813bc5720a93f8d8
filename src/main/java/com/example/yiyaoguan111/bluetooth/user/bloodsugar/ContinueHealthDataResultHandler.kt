/*
 * Maps a paged result of continue-product items onto the screen's LiveData, using page as the
 * cursor. An empty or failed first page shows one NoContinueData placeholder, while later pages
 * report failure or no more data through viewStatusLiveData.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.bluetooth.user.common.IItemType
import com.example.yiyaoguan111.entity.ResponseResult

internal fun UserSugarViewModel.handleContinueHealthDataResult(authorizationType: String?, result: ResponseResult<List<ContinueProductListDataItem>>) {

    if (result is ResponseResult.Failure) {
        result.throwable
        // Reads cgmStatus.value with !!, so a status must already be set or this throws.
        if (page == 1) {
            val temp: MutableList<IItemType> = mutableListOf()
            temp.add(
                NoContinueData(cgmStatus.value!!, authorizationType
                )
            )
            itemDataEmptyLiveData.value = temp
        } else {
            viewStatusLiveData.value = ViewStatus.LOAD_MORE_FAILED.apply {
                content = "获取数据失败"
            }
        }
    }

    if (result is ResponseResult.Success) {
        // For example, page 3 with zero items enters here and ends as NO_MORE_DATA.
        if (result.result.isNotEmpty() || page != 1) {
            val temp: MutableList<IItemType> = mutableListOf()
            temp.addAll(result.result)
            if (page == 1) {
                refreshLiveData.value = temp
                viewStatusLiveData.value = ViewStatus.SHOW_CONTENT
            } else {
                if (temp.isEmpty()) {
                    viewStatusLiveData.value = ViewStatus.NO_MORE_DATA
                } else {
                    loadMoreLiveData.value = temp
                }
            }
            // Not reached on failure or on an empty first page, so the next request stays on the
            // same page.
            page++
        } else {
            val temp: MutableList<IItemType> = mutableListOf()
            temp.add(
                NoContinueData(cgmStatus.value!!, authorizationType
                )
            )
            itemDataEmptyLiveData.value = temp
        }
    }
}

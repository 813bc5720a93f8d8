/*
 * When the unique-id flow starts, sets the shared view model's status to LOADING and does not read
 * the collector.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

class UniqueIdLoadingCollector( private val model:UserSugarViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseResult<SignData>>) {
        model.viewStatusLiveData.value = ViewStatus.LOADING
    }
}

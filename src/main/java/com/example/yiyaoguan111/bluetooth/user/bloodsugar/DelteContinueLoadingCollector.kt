/*
 * Sets the view model's view status to LOADING for a ResponseResult<String> flow, taking only its
 * collector.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal class DelteContinueLoadingCollector(private val model: UserSugarViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponseResult<String>>
    ) {
        // Nothing is emitted to collector, so only the view status changes.
        model.viewStatusLiveData.value = ViewStatus.LOADING
    }
}

/*
 * Sets view status to LOAD_COMPLETE when a ResponseResult<String> flow finishes, whether or not it
 * ended with an error.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal class DelteContinueCompletedCollector(private val model: UserSugarViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponseResult<String>>,
        e: Throwable?
    ) {
        // Assigning value directly must happen on the main thread.
        model.viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
    }

}

/*
 * Sets the view model's view status to LOAD_COMPLETE when a flow of continue product list results
 * finishes.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal class ContinueHealthDataCompletedCollector(private val model: UserSugarViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseResult<List<ContinueProductListDataItem>>>, e: Throwable?) {
        // e is not read, so the status becomes LOAD_COMPLETE whether the flow ended normally or
        // with an error.
        model.viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
    }

}

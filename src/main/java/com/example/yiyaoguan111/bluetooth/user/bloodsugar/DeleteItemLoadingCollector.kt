/*
 * Puts the view model into the LOADING view status for a delete request flow, taking only the flow
 * collector as a start action would.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteItemLoadingCollector(
    private val model: UserSugarViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<ResponseResult<CommonEntity>>) {
        // Nothing is emitted to collector, so the flow's own values are untouched.
        model.viewStatusLiveData.value = ViewStatus.LOADING
    }

}

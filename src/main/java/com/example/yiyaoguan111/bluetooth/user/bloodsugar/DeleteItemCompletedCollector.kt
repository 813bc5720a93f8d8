/*
 * Sets the view model's view status to LOAD_COMPLETE once a delete request flow of
 * ResponseResult<CommonEntity> finishes, with parameters shaped like a flow completion action.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteItemCompletedCollector(private val model: UserSugarViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponseResult<CommonEntity>>,
        e: Throwable?
    ) {
        // Neither collector nor e is read, so an ending with or without an error is handled the
        // same way.
        model.viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
    }

}

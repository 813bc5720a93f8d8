/*
 * When the unique-id flow finishes, sets the view model's status to LOAD_COMPLETE, and it does so
 * whether or not a throwable is passed.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.base.mvvm.viewmodel.ViewStatus
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

class UniqueIdCompletionCollector(private val model: UserSugarViewModel) {
    suspend operator fun invoke(
        collector:FlowCollector<ResponseResult<SignData>>,
        e:Throwable?
    ) {
        model.viewStatusLiveData.value = ViewStatus.LOAD_COMPLETE
    }
}

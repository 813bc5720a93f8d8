/*
 * Copies the exception message from a failed ResponseResult<String> flow into the view model's
 * error message LiveData.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal class DelteContinueErrorCollector(private val model: UserSugarViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponseResult<String>>,
        e: Throwable
    ) {
        // When e has no message, null is stored.
        model.errorMsgLiveData.value = e.message
    }

}

/*
 * Copies the message of a failed delete flow's exception into the view model's error message
 * LiveData.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteItemErrorCollector(
    private val model:UserSugarViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponseResult<CommonEntity>>,
        e: Throwable
    ) {
        // A null message is stored as null; assigning value directly requires the main thread.
        model.errorMsgLiveData.value = e.message
    }

}

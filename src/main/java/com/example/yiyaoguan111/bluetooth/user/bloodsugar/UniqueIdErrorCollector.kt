/*
 * Posts the message of an error from the unique-id flow to the view model's error LiveData, which
 * may be null.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import com.example.yiyaoguan111.entity.ResponseResult
import kotlinx.coroutines.flow.FlowCollector

class UniqueIdErrorCollector(private val model:UserSugarViewModel) {
    suspend operator fun invoke(
        collector:FlowCollector<ResponseResult<SignData>>,
        e:Throwable
    ) {
        model.errorMsgLiveData.value = e.message
    }
}

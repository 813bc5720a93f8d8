/*
 * Handles a signing result: a success with SignData emits its uniqueId through the LiveData scope,
 * and anything else posts an error message to the view model.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import androidx.lifecycle.LiveDataScope
import com.example.yiyaoguan111.entity.ResponseResult

class UniqueIdResultCollector(
    private val model:UserSugarViewModel,
    private val scope: LiveDataScope<String>
) {
    suspend operator fun invoke(result:ResponseResult<SignData>) {
        if (result is ResponseResult.Success) {
            val token = result.result
            // A success without a payload emits nothing, so observers of the scope's LiveData see
            // only the error message.
            if (token == null) {
                model.errorMsgLiveData.value = "签约失败"
            } else {
                // 发射 uniqueId
                val uniqueId=token.uniqueId
                scope.emit(uniqueId)
            }
        }
        if (result is ResponseResult.Failure) {
            val e = result.throwable
            // The throwable may be null, in which case a null message is posted.
            model.errorMsgLiveData.value = e?.message
        }
    }
}

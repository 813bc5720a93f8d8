/*
 * Emits a successful report string into the caller's LiveData scope; nothing is emitted on
 * failure.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import androidx.lifecycle.LiveDataScope
import com.example.yiyaoguan111.entity.ResponseResult

internal suspend fun UserSugarViewModel.emitReport(
    liveDataScope: LiveDataScope<String>,
    result: ResponseResult<String>
) {
    if (result is ResponseResult.Success) {
        liveDataScope.emit(result.result)
    }

    if (result is ResponseResult.Failure) {
        // Posts null if the throwable or its message is absent.
        errorMsgLiveData.value = result.throwable?.message
    }
}

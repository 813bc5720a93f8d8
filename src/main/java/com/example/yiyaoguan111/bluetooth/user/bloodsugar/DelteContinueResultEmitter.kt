/*
 * Emits "OK" for any successful string response and sends a failure's exception message to the
 * view model.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import androidx.lifecycle.LiveDataScope
import com.example.yiyaoguan111.entity.ResponseResult

internal class DelteContinueResultEmitter(private val model: UserSugarViewModel) {
    suspend operator fun invoke(result: ResponseResult<String>, scope: LiveDataScope<String>) {
        if (result is ResponseResult.Success){
            val result =  result.result
            // Being a Success alone decides the outcome; unlike DeleteItemResultEmitter, no status
            // code is checked.
            scope.emit("OK")
        }
        if (result is ResponseResult.Failure){
            // throwable is nullable, so the message stored may be null.
            model.errorMsgLiveData.value = result.throwable?.message
        }

    }

}

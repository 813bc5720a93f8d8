/*
 * Turns a delete response into either an "OK" emitted to the LiveData scope or an error message on
 * the view model.
 */
package com.example.yiyaoguan111.bluetooth.user.bloodsugar

import androidx.lifecycle.LiveDataScope
import com.example.yiyaoguan111.entity.CommonEntity
import com.example.yiyaoguan111.entity.ResponseResult

internal class DeleteItemResultEmitter(private val model: UserSugarViewModel) {
    suspend operator fun invoke(
        result: ResponseResult<CommonEntity>,
        scope: LiveDataScope<String>
    ) {
        if (result is ResponseResult.Success){
            // A Success whose statusCode is any string other than "200", for example "500", shows
            // the server message and emits nothing.
            if (result.result.statusCode!="200"){
                model.errorMsgLiveData.value = result.result.message
            } else{
                scope.emit("OK")

            }
        }
        // Failure holds a nullable throwable, so the stored message can be null; other result
        // kinds change nothing.
        if (result is ResponseResult.Failure){
            model.errorMsgLiveData.value = result.throwable?.message
        }
    }

}

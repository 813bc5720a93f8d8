/*
 * Models an outcome as either a success holding a value or a failure holding a nullable error, and
 * its helpers run a callback only for the matching case.
 */
package com.example.yiyaoguan111.entity

import kotlin.Unit

sealed class ResponseResult<out T> {
    data class Success<out T>(val result: T) : ResponseResult<T>()
    /**
     * Typed with Nothing so that one Failure fits any ResponseResult<T>.
     */
    data class Failure(val throwable: Throwable?) : ResponseResult<Nothing>()
}

inline fun <T> ResponseResult<T>.doSuccess(success: (data: T) -> Unit) {
    if (this is ResponseResult.Success) {
        success(result)
    }
}

inline fun <T> ResponseResult<T>.doFailure(failure: (throwable: Throwable?) -> Unit) {
    if (this is ResponseResult.Failure) {
        failure(throwable)
    }
}

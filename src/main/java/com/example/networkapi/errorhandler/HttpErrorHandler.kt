/*
 * RxJava Function shaped for onErrorResumeNext: any upstream Throwable is swapped for an
 * Observable<T> that emits no items, only the converted error.
 */
package com.example.networkapi.errorhandler

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * desc   : 自定义异常处理
 */
class HttpErrorHandler<T> : Function<Throwable, Observable<T>> {

    override fun apply(throwable: Throwable): Observable<T> {
        // 交由ExceptionHandle转换异常后作为错误发出
        return Observable.error(ExceptionHandle.handleException(throwable))
    }
}

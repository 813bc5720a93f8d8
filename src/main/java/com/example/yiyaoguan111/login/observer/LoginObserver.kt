/*
 * Adapts an RxJava Observer to an MvvmDataObserver. Each emitted item goes to onSuccess with
 * isFromCache false, and errors go to onFailure. The subscription's Disposable is registered with
 * the model so that its cancel can stop the request.
 */
package com.example.yiyaoguan111.login.observer

import com.example.base.mvvm.model.MvvmDataObserver
import com.example.networkapi.errorhandler.ExceptionHandle
import com.example.yiyaoguan111.login.model.LoginFragmentModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LoginObserver<DATA : Any> constructor(
    val model: LoginFragmentModel,
    val mvvmDataObserver: MvvmDataObserver<DATA>
) : Observer<DATA> {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        model.addDisposable(d)
    }

    override fun onNext(t: DATA) {
        mvvmDataObserver.onSuccess(t,false)
    }

    override fun onError(e: Throwable) {
        // Errors that are not already a ResponeThrowable are wrapped in one with code 1000, so
        // onFailure always receives that type.
        if (e is ExceptionHandle.ResponeThrowable) {
            mvvmDataObserver.onFailure(e)
        } else {
            var responeThrowable = ExceptionHandle.ResponeThrowable(e, 1000)
            mvvmDataObserver.onFailure(responeThrowable)
        }
    }
}

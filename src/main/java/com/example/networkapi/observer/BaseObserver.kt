/*
 * Connects an RxJava Observer to the model layer. Each subscription's Disposable is handed to the
 * model, each emitted value is forwarded to the data observer as a success, and every error
 * reaches onFailure as an ExceptionHandle.ResponeThrowable.
 */
package com.example.networkapi.observer

import com.example.base.mvvm.model.BaseMvvmModel
import com.example.base.mvvm.model.MvvmDataObserver
import com.example.networkapi.errorhandler.ExceptionHandle
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 	BaseObserver实现了Observer接口，Api调用的时候直接传递这个类即可，无需每个类都自己实现Observer接口
 */
open class BaseObserver<NETWORK_DATA,RESULT_DATA>(val baseModel:BaseMvvmModel<NETWORK_DATA, RESULT_DATA>,
                                                  val mvvmDataObserver: MvvmDataObserver<NETWORK_DATA>) : Observer<NETWORK_DATA> {
    
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        baseModel.addDisposable(d)
    }

    override fun onNext(t: NETWORK_DATA) {
        mvvmDataObserver.onSuccess(t, false)
    }

    override fun onError(e: Throwable) {
        if(e is ExceptionHandle.ResponeThrowable){
            mvvmDataObserver.onFailure(e)
        } else {
            // Other throwables are wrapped with ERROR.UNKNOWN, so onFailure only ever receives a
            // ResponeThrowable.
            mvvmDataObserver.onFailure(ExceptionHandle.ResponeThrowable(e,ExceptionHandle.ERROR.UNKNOWN))
        }
    }
}

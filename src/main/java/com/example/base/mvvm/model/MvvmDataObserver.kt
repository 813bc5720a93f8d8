/*
 * Receives a loaded value, flagged if it came from cache, or an error.
 */
package com.example.base.mvvm.model

/**
 * mvvm写法下基础model类的Observer
 */
interface MvvmDataObserver<F> {

    fun onSuccess(t: F,isFromCache : Boolean)

    fun onFailure(e: Throwable?)

}

/*
 * Declares a generic single-method callback whose getData receives a result of type T that may be
 * null.
 */
package com.example.yiyaoguan111.httphandler

interface DataCallBack<T> {

    fun getData(t: T?)

}

/*
 * Singleton network API like CommonNetWorkApi, but both formal and test base URLs come from
 * oldHost. It adds no interceptor and creates Retrofit services through getService.
 */
package com.example.networkapi

import com.example.networkapi.base.NetWorkApi
import okhttp3.Interceptor

class OldNetWorkApi private constructor() : NetWorkApi() {
    override fun getFormal(): String {
        // Returns an empty string when no required info is set, and the same value is returned for
        // test.
        return NetWorkApi.getINetworkRequiredInfo()?.oldHost?:""
    }

    override fun getTest(): String {
        return NetWorkApi.getINetworkRequiredInfo()?.oldHost?:""
    }

    override fun isFormal(): Boolean {
        return true
    }

    override fun getInterceptor(): Interceptor? {
        return null
    }

    companion object {
        @Volatile
        private var mInstance: OldNetWorkApi? = null

        @JvmStatic
        fun getInstance(): OldNetWorkApi {
            // Uses double-checked locking on the volatile field, so concurrent first calls still
            // share one instance.
            return mInstance ?: synchronized(OldNetWorkApi::class.java) {
                mInstance ?: OldNetWorkApi().also { mInstance = it }
            }
        }

        @JvmStatic
        fun <T> getService(service: Class<T>):T{
            // Creates the service proxy from the Retrofit that getRetrofit returns for this class.
            return getInstance().getRetrofit(service).create(service)
        }
    }
}

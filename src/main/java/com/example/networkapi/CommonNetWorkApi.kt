/*
 * Singleton network API whose formal and test base URLs both come from newHost in the shared
 * required info. It adds no extra interceptor and creates Retrofit services through getService.
 */
package com.example.networkapi

import com.example.networkapi.base.NetWorkApi
import okhttp3.Interceptor

class CommonNetWorkApi private constructor() : NetWorkApi() {
    override fun getFormal(): String {
        // Both environments use the same host, and the result is an empty string when no required
        // info is set.
        return NetWorkApi.getINetworkRequiredInfo()?.newHost?:""
    }

    override fun getTest(): String {
        return NetWorkApi.getINetworkRequiredInfo()?.newHost?:""
    }

    override fun isFormal(): Boolean {
        return true
    }

    override fun getInterceptor(): Interceptor? {
        return null
    }

    companion object {
        @Volatile
        private var mInstance: CommonNetWorkApi? = null

        @JvmStatic
        fun getInstance(): CommonNetWorkApi {
            // Uses double-checked locking on the volatile field, so only one instance is created
            // even when threads race.
            return mInstance ?: synchronized(CommonNetWorkApi::class.java) {
                mInstance ?: CommonNetWorkApi().also { mInstance = it }
            }
        }

        val instance: CommonNetWorkApi
            /**
             * Lets Java callers reach the same singleton through instance().
             */
            @JvmName("instance") get() = getInstance()

        @JvmStatic
        fun <T> getService(service: Class<T>):T{
            // Builds or fetches Retrofit for the service class and then creates the interface
            // proxy.
            return getInstance().getRetrofit(service).create(service)
        }
    }
}

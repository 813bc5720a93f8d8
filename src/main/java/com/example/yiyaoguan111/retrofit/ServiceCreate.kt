/*
 * Wraps a Retrofit instance bound to one base URL. It uses Gson to parse bodies, the RxJava2
 * adapter for Observable return types, and an OkHttpClient carrying CommonRequestInterceptor.
 * create turns an endpoint interface into a callable proxy.
 */
package com.example.yiyaoguan111.retrofit

import com.example.networkapi.base.NetWorkApi
import com.example.networkapi.commoninterceptor.CommonRequestInterceptor
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ServiceCreate (baseUrl:String) {
    private val retrofit:Retrofit = Retrofit.Builder().baseUrl(baseUrl).client(getOkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()


    fun <T> create(serviceClass:Class<T>):T = retrofit.create(serviceClass)

    /**
     * Reified shortcut, so create<IRequestInterface>() is the same as
     * create(IRequestInterface::class.java).
     */
    inline fun <reified T> create():T = create(T::class.java)

    private fun getOkHttpClient():OkHttpClient{
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(CommonRequestInterceptor(NetWorkApi.getINetworkRequiredInfo()))
        return builder.build()


    }
}
